// Stand-in for the monetization library's "start like a pro" screen: proceeding closes it.
package com.telriro.premiumhelper.ui.startlikepro

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity

class StartLikeProActivity : AppCompatActivity() {
  lateinit var content: LinearLayout

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
    setContentView(content)
  }

  fun proceed() = finish()
}
