// Stand-in for the monetization library's "start like a pro" screen: proceeding closes it.
package com.telriro.premiumhelper.ui.startlikepro

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity

class StartLikeProActivity : AppCompatActivity() {
  lateinit var content: LinearLayout

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
    content.addView(Button(this).apply { text = "Continue"; setOnClickListener(clicklisteners.ActionClickListener(this@StartLikeProActivity, 7)) })
    content.addView(Button(this).apply { text = "Skip"; setOnClickListener(clicklisteners.PremiumClickListener(this@StartLikeProActivity, 4)) })
    setContentView(content)
  }

  fun proceed() = finish()
}
