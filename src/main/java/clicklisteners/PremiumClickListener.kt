/*
 * Turns a view click into one action chosen by mode, casting target to that mode's type. The
 * actions are showing an interstitial, opening privacy options, an ads card click or a positive
 * rating from the rate bar; by default StartLikeProActivity.proceed is called.
 */
package clicklisteners

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.rennenex.fonts.stylishletters.Activities.ProcessTextActivity
import com.rennenex.fonts.stylishletters.Activities.SettingsActivity
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.rate.RateBarDialog
import com.telriro.premiumhelper.ui.startlikepro.StartLikeProActivity
import com.telriro.premiumhelper.util.Utils
import kotlinx.coroutines.launch
import panel.ActionsPanel

class PremiumClickListener(@JvmField val target: Any, @JvmField val mode: Int) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (mode) {
      0 -> {
        (target as ProcessTextActivity).showInterstitialAd()
      }
      1 -> {
        val activity = target as SettingsActivity
        val premiumHelper = PremiumHelper.getInstance()
        // Runs in the activity's lifecycle scope, so it is cancelled when the activity is destroyed.
        activity.lifecycleScope.launch { premiumHelper.showPrivacyOptions(activity) }
      }
      2 -> {
        (target as ActionsPanel).onAdsCardClick()
      }
      3 -> {
        val dialog = target as RateBarDialog
        val activity = dialog.requireActivity()
        val arguments = dialog.arguments
        // Reads a Boolean rate_source, unlike the string check in ActionClickListener; missing
        // arguments or a missing key give false.
        val fromRelaunch = arguments?.getBoolean("rate_source", false) ?: false
        activity.lifecycleScope.launch { Utils.requestReview(activity, fromRelaunch) }
        PremiumHelper.getInstance().preferences.saveRateResponse("positive")
        // Reports the fixed rating 5 with source "rate"; the review request above runs in the
        // background and is not awaited.
        dialog.onRated(5, "rate")
        PremiumHelper.getInstance().analytics.logEvent("Rate_us_positive")
        // Set before dismissal, as in the other rate dialog handler.
        dialog.positiveClicked = true
        dialog.dismissAllowingStateLoss()
      }
      else -> {
        (target as StartLikeProActivity).proceed()
      }
    }
  }
}
