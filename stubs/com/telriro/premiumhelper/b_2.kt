// Stand-in for the monetization library's premium helper as its obfuscated class b_2 (called from
// the app's Java code): support e-mail, restore purchases, premium offer, legal pages, rate bar dialog
// and the config/preferences object j_3.
package com.telriro.premiumhelper

import O9.e_2
import S9.f_2
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.telriro.premiumhelper.support.ContactSupportActivity
import com.telriro.premiumhelper.ui.rate.RateBarDialog
import com.telriro.premiumhelper.util.ContactSupport
import com.telriro.premiumhelper.util.Utils
import config.ConfigSource
import config.Configuration
import premium.PremiumLauncher

class b_2 private constructor() {
  @JvmField val G = Support()
  @JvmField val H = Billing
  @JvmField val J = Offers()
  /** The consent manager; callers only touch the reference. */
  @JvmField val L: Any = Any()
  @JvmField val j_3 = Config()

  /** Opens the privacy policy URL. */
  fun j(activity: Activity) =
    Utils.openUrl(activity, PremiumHelper.getInstance().configuration.get(Configuration.PRIVACY_URL))

  /** Opens the terms URL. */
  fun l(activity: Activity) =
    Utils.openUrl(activity, PremiumHelper.getInstance().configuration.get(Configuration.TERMS_URL))

  class Support {
    /** E-mails the support address the screen was opened with: subject, then body and typed text. */
    fun d(activity: Activity, subject: String, body: String, text: String) {
      val email = activity.intent.getStringExtra(ContactSupportActivity.EXTRA_EMAIL) ?: ""
      ContactSupport.sendEmail(activity, email, subject, if (body.isEmpty()) text else "$body\n\n$text")
    }

    /** Opens the contact-support screen for this address and subject. */
    fun e(activity: Activity, email: String, subject: String) {
      activity.startActivity(
        Intent(activity, ContactSupportActivity::class.java)
          .putExtra(ContactSupportActivity.EXTRA_EMAIL, email)
          .putExtra(ContactSupportActivity.EXTRA_SUBJECT, subject)
      )
    }
  }

  class Offers {
    /** Opens the premium offer screen for this source. */
    fun f(activity: Activity, source: String) = PremiumLauncher.launch(activity, source, -1)
  }

  class Config {
    @JvmField val b = DebugMode()
    @JvmField val preferences = PremiumHelper.getInstance().preferences
    @JvmField val d = preferences
    @JvmField var j: f_2? = null
    @JvmField var forcedConfigSource: ConfigSource? = null

    /** The stored value, or the key's default when nothing is stored. */
    fun g(key: e_2.Key): Any? = preferences.get(key.name, key.default)

    fun n(key: e_2.Key, value: Any) = preferences.n(key.name, value)
  }

  class DebugMode {
    @JvmField var debug = false

    fun isDebugMode(): Boolean = debug
  }

  class a_2 {
    companion object {
      @JvmStatic
      fun a(): b_2 = R
    }
  }

  companion object {
    @JvmField val R = b_2()

    /** Shows the rate bar (stars) dialog. */
    @JvmStatic
    fun k(helper: b_2, fm: FragmentManager, theme: Int) {
      val dialog = RateBarDialog()
      dialog.arguments = Bundle().apply { putInt("arg_theme", theme) }
      dialog.show(fm, "RATE_BAR_DIALOG")
    }
  }
}
