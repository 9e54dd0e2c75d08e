/*
 * Turns a view click into one action chosen by mode, casting target to that mode's type: an
 * interstitial ad, the terms URL, ending a session or a state flag update. By default it calls K.c
 * with target and the view.
 */
package clicklisteners

import android.view.View
import com.rennenex.fonts.stylishletters.Activities.ProcessTextActivity
import com.rennenex.fonts.stylishletters.Activities.SettingsActivity
import com.vungle.ads.K
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.util.Utils
import config.Configuration
import panel.ActionsPanel
import panel.StatePanel

class SwitchClickListener(@JvmField val target: Any, @JvmField val mode: Int) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (mode) {
      0 -> {
        (target as ProcessTextActivity).showInterstitialAd()
      }
      1 -> {
        val activity = target as SettingsActivity
        Utils.openUrl(activity, PremiumHelper.getInstance().configuration.get(Configuration.TERMS_URL))
      }
      2 -> {
        (target as ActionsPanel).onTerminateSessionClick()
      }
      3 -> {
        val stateHolder = (target as StatePanel).stateHolder
        // copy(true) replaces the state with one whose first constructor property is true, leaving
        // all other properties unchanged.
        stateHolder.update(stateHolder.state.copy(true))
      }
      else -> {
        K.c(target as K, v)
      }
    }
  }
}
