// Stand-in for the monetization library's premium offer screen: its model holds a purchase
// controller over the stand-in billing.
package app.premium.ui

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import purchases.PurchaseController

class PremiumOfferActivity : AppCompatActivity() {
  class Model(val purchaseController: PurchaseController)

  private val model by lazy { Model(PurchaseController(this)) }
  lateinit var content: LinearLayout

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
    setContentView(content)
  }

  fun viewModel(): Model = model
}
