// Stand-in for the monetization library's "start like a pro" screen: proceeding closes it.
package com.telriro.premiumhelper.ui.startlikepro

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import standin.buttonList

class StartLikeProActivity : AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(buttonList(this, listOf(
      "Continue" to clicklisteners.ActionClickListener(this, 7),
      "Skip" to clicklisteners.PremiumClickListener(this, 4))))
  }

  fun proceed() = finish()
}
