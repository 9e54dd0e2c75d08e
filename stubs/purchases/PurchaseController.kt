// Stand-in for the monetization library's purchase controller: offers and purchases go through the
// stand-in billing, which never completes a purchase.
package purchases

import android.app.Activity
import com.telriro.premiumhelper.Billing

data class Offer(val sku: String)

class PurchaseController(private val activity: Activity) {
  val offers: List<Offer> by lazy { listOf(Billing.offer()) }
  /** The reason given to the last [cancel], or null. */
  var cancelReason: Int? = null

  fun purchase(offer: Offer, activity: Activity) {
    Billing.purchase(activity, offer.sku)
  }

  companion object {
    /** Records the cancel and, when [close] is true, closes the screen. */
    @JvmStatic
    fun cancel(controller: PurchaseController, close: Boolean, reason: Int) {
      controller.cancelReason = reason
      if (close) controller.activity.finish()
    }
  }
}
