/*
 * Turns a view click into one action chosen by mode, casting target to that mode's type. The
 * actions are closing the text-processing screen, opening the configured privacy URL, or passing
 * target and the clicked view to K.e or IntegrationInspectorActivity.d; by default a RateBarDialog
 * is dismissed.
 */
package clicklisteners

import android.view.View
import com.rennenex.fonts.stylishletters.Activities.ProcessTextActivity
import com.rennenex.fonts.stylishletters.Activities.SettingsActivity
import com.vungle.ads.K
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.rate.RateBarDialog
import com.telriro.premiumhelper.util.Utils
import config.Configuration

class DispatchClickListener(@JvmField val target: Any, @JvmField val mode: Int) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (mode) {
      0 -> {
        (target as ProcessTextActivity).finish()
      }
      1 -> {
        val activity = target as SettingsActivity
        // The URL is read from the PremiumHelper configuration at click time, not when the
        // listener is built.
        Utils.openUrl(activity, PremiumHelper.getInstance().configuration.get(Configuration.PRIVACY_URL))
      }
      2 -> {
        K.e(target as K, v)
      }
      3 -> {
        IntegrationInspectorActivity.d(target as IntegrationInspectorActivity, v)
      }
      else -> {
        (target as RateBarDialog).dismissAllowingStateLoss()
      }
    }
  }
}
