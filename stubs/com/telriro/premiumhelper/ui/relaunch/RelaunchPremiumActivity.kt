// Stand-in for the monetization library's relaunch offer screen: one offer, bought through the
// stand-in billing (never purchased).
package com.telriro.premiumhelper.ui.relaunch

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.telriro.premiumhelper.Billing
import com.telriro.premiumhelper.PremiumHelper
import purchases.Offer

class RelaunchPremiumActivity : AppCompatActivity() {
  var offer: Offer? = null
  val premiumHelper: PremiumHelper = PremiumHelper.getInstance()
  val source: String get() = intent.getStringExtra("source") ?: "relaunch"
  lateinit var content: LinearLayout

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    offer = Billing.offer()
    content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
    content.addView(Button(this).apply { text = "Buy"; setOnClickListener(clicklisteners.ActionClickListener(this@RelaunchPremiumActivity, 6)) })
    setContentView(content)
  }

  suspend fun startPurchase() {
    val sku = offer?.sku ?: return
    Billing.purchase(this, sku)
  }
}
