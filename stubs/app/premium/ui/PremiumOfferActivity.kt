// Stand-in for the monetization library's premium offer screen: its model holds a purchase
// controller over the stand-in billing.
package app.premium.ui

import android.os.Bundle
import android.widget.Button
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
    // buy (ActivityClickHandler 0) and cancel (ClickHandler 0)
    content.addView(Button(this).apply { text = "Buy"; setOnClickListener(ActivityClickHandler(this@PremiumOfferActivity, 0)) })
    content.addView(Button(this).apply { text = "Cancel"; setOnClickListener(ClickHandler(this@PremiumOfferActivity, 0)) })
    setContentView(content)
  }

  fun viewModel(): Model = model
}
