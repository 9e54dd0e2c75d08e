// Stand-in for the monetization library's premium helper: the shared instance with its preferences,
// analytics, rate helper and configuration. Nothing goes to a network or a store.
package com.telriro.premiumhelper

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.telriro.premiumhelper.ui.rate.RateDialog
import com.telriro.premiumhelper.ui.settings.c_2
import config.Configuration

class PremiumHelper private constructor() {
  val preferences = Preferences()
  val analytics = Analytics()
  val rateHelper = RateHelper()
  val configuration = Configuration()

  /** Privacy (consent) options: there is no consent SDK, see [c_2.a]. */
  suspend fun showPrivacyOptions(activity: Activity) = c_2.a(activity)

  companion object {
    private val single by lazy { PremiumHelper() }

    @JvmStatic
    fun getInstance(): PremiumHelper = single
  }
}

/** Values kept in the SharedPreferences file "premium_helper" of the running application. */
class Preferences internal constructor() {
  // The application is looked up on every call, so a new application (a new test) gets its own file.
  private fun prefs(): SharedPreferences {
    val app = Class.forName("android.app.AppGlobals").getMethod("getInitialApplication").invoke(null) as Context
    return app.getSharedPreferences("premium_helper", Context.MODE_PRIVATE)
  }

  fun put(value: Boolean, key: String) = n(key, value)

  fun putString(key: String, value: String) = n(key, value)

  fun saveRateResponse(response: String) = n("rate_response", response)

  fun n(key: String, value: Any) {
    val editor = prefs().edit()
    when (value) {
      is Boolean -> editor.putBoolean(key, value)
      is Int -> editor.putInt(key, value)
      is Long -> editor.putLong(key, value)
      is Float -> editor.putFloat(key, value)
      else -> editor.putString(key, value.toString())
    }
    editor.apply()
  }

  fun get(key: String, default: Any?): Any? = prefs().all[key] ?: default
}

/** Records the events instead of sending them. */
class Analytics internal constructor() {
  @JvmField val events = mutableListOf<String>()

  fun logEvent(name: String) {
    events += name
  }

  fun onPurchaseStarted(source: String, sku: String) {
    events += "Purchase_started:$source:$sku"
  }
}

class RateHelper internal constructor() {
  /** Shows [RateDialog] with the source under "arg_rate_source"; the listener is not used. */
  fun showRateDialog(fm: FragmentManager, theme: Int, source: String?, listener: Any?) {
    val dialog = RateDialog()
    dialog.arguments = Bundle().apply {
      putInt("arg_theme", theme)
      putString("arg_rate_source", source)
    }
    dialog.show(fm, "RATE_DIALOG")
  }
}
