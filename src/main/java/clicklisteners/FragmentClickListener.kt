/*
 * Handles two rate-related clicks chosen by mode: mode 0 opens the rate dialog on the settings
 * activity's fragment manager, and any other mode saves a negative rating response and then
 * dismisses the RateDialog target.
 */
package clicklisteners

import android.view.View
import com.rennenex.fonts.stylishletters.Activities.SettingsActivity
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.rate.RateDialog

class FragmentClickListener(@JvmField val target: Any, @JvmField val mode: Int) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (mode) {
      0 -> {
        val supportFragmentManager = (target as SettingsActivity).supportFragmentManager
        PremiumHelper.getInstance().rateHelper.showRateDialog(supportFragmentManager, -1, null, null)
      }
      else -> {
        val dialog = target as RateDialog
        PremiumHelper.getInstance().preferences.saveRateResponse("negative")
        dialog.dismissAllowingStateLoss()
      }
    }
  }
}
