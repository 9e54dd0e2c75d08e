// Stand-in for the AppLovin SDK: there is no mediation debugger, so it shows a Toast.
package com.applovin.sdk

import android.content.Context
import android.widget.Toast

class AppLovinSdk private constructor(private val context: Context) {
  /**
   * This stub only shows a Toast, whereas the AppLovin SDK opens its mediation debugger screen.
   */
  fun showMediationDebugger() {
    Toast.makeText(context, "Mediation debugger is not available", Toast.LENGTH_SHORT).show()
  }

  companion object {
    @JvmStatic
    fun getInstance(context: Context): AppLovinSdk = AppLovinSdk(context)
  }
}
