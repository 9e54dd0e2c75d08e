/*
 * Settings click handler: mode 0 acts like pressing Back, and any other mode opens a support email
 * built from two string resources on the activity.
 */
package clicklisteners

import android.view.View
import com.rennenex.fonts.stylishletters.Activities.SettingsActivity
import com.telriro.premiumhelper.util.ContactSupport

class SettingsClickListener(@JvmField val activity: SettingsActivity, @JvmField val mode: Int) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (mode) {
      0 -> {
        activity.onBackPressed()
      }
      else -> {
        ContactSupport.sendEmail(
          activity, activity.getString(2131952067),
          activity.getString(2131952068)
        )
      }
    }
  }
}
