// Stand-in for the monetization library's secret (debug) settings screen.
package com.telriro.premiumhelper.ui.settings.secret

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity

class PhSecretSettingsActivity : AppCompatActivity() {
  lateinit var content: LinearLayout

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
    add("Ad inspector", app.listeners.ActionClickListener(this, 3))
    add("Premium offer", app.listeners.ClickHandler(this, 2))
    add("Mediation debugger", app.listeners.MediationDebuggerClickListener(this, 1))
    add("Reset one-time offer", app.listeners.MultiClickListener(this, 2))
    add("Force TOTO config", app.listeners.SettingsClickListener(this, 1))
    add("Force Firebase config", app.premium.ui.ActivityClickHandler(this, 2))
    add("Stop forcing config", app.premium.ui.ClickHandler(this, 3))
    setContentView(content)
  }

  private fun add(label: String, listener: View.OnClickListener) =
    content.addView(Button(this).apply { text = label; setOnClickListener(listener) })

  companion object {
    /** Request code of the screen. */
    const val f = 1
  }
}
