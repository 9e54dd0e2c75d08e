// Stand-in for the monetization library's relaunch offer screen: one offer, bought through the
// stand-in billing (never purchased).
package com.telriro.premiumhelper.ui.relaunch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telriro.premiumhelper.Billing
import com.telriro.premiumhelper.PremiumHelper
import purchases.Offer
import standin.buttonList

class RelaunchPremiumActivity : AppCompatActivity() {
  var offer: Offer? = null
  val premiumHelper: PremiumHelper = PremiumHelper.getInstance()
  val source: String get() = intent.getStringExtra("source") ?: "relaunch"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    offer = Billing.offer()
    setContentView(buttonList(this, listOf("Buy" to clicklisteners.ActionClickListener(this, 6))))
  }

  suspend fun startPurchase() {
    val sku = offer?.sku ?: return
    Billing.purchase(this, sku)
  }
}
