// Stand-in for the monetization library's billing client: there is no store, so a purchase always
// answers "not purchased" and a restore finds only what d_2 reports (not premium).
package com.telriro.premiumhelper

import O9.e_2
import android.app.Activity
import android.content.Context
import android.widget.Toast
import purchases.Offer

object Billing {
  /** The SKUs asked for, in order. */
  @JvmField val requests = mutableListOf<String>()

  /** The offer for sale: the configured main SKU (O9.e_2.N), or "premium" when none is set. */
  fun offer(): Offer = Offer((b_2.R.j_3.g(e_2.N) as String).ifEmpty { "premium" })

  fun purchase(activity: Activity, sku: String): Boolean {
    requests += sku
    Toast.makeText(activity, "Purchase of $sku not completed", Toast.LENGTH_SHORT).show()
    return false
  }

  /** Restore purchases. */
  fun b(context: Context) {
    val text = if (d_2.b()) "Purchases restored" else "No purchases to restore"
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
  }
}
