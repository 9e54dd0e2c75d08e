// Stand-in for the monetization library's secret (debug) settings screen.
package com.telriro.premiumhelper.ui.settings.secret

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import standin.buttonList

class PhSecretSettingsActivity : AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(buttonList(this, listOf(
      "Ad inspector" to app.listeners.ActionClickListener(this, 3),
      "Premium offer" to app.listeners.ClickHandler(this, 2),
      "Mediation debugger" to app.listeners.MediationDebuggerClickListener(this, 1),
      "Reset one-time offer" to app.listeners.MultiClickListener(this, 2),
      "Force TOTO config" to app.listeners.SettingsClickListener(this, 1),
      "Force Firebase config" to app.premium.ui.ActivityClickHandler(this, 2),
      "Stop forcing config" to app.premium.ui.ClickHandler(this, 3))))
  }
}
