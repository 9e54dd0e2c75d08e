// Stand-in for the monetization library's premium offer screen: its model holds a purchase
// controller over the stand-in billing.
package app.premium.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import purchases.PurchaseController
import standin.buttonList

class PremiumOfferActivity : AppCompatActivity() {
  class Model(val purchaseController: PurchaseController)

  private val model by lazy { Model(PurchaseController(this)) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(buttonList(this, listOf("Buy" to ActivityClickHandler(this, 0), "Cancel" to ClickHandler(this, 0))))
  }

  fun viewModel(): Model = model
}
