// Stand-in for the monetization library's secret (debug) settings screen.
package com.telriro.premiumhelper.ui.settings.secret

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity

class PhSecretSettingsActivity : AppCompatActivity() {
  lateinit var content: LinearLayout

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
    setContentView(content)
  }

  companion object {
    /** Request code of the screen. */
    const val f = 1
  }
}
