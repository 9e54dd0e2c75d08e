// Stand-in for the monetization library's rate bar (stars) dialog: a RateDialog that records the
// rating it is given, with a five-stars and a dismiss button besides RateDialog's two.
package com.telriro.premiumhelper.ui.rate

import android.view.View

class RateBarDialog : RateDialog() {
  var rating = 0
  var ratingSource: String? = null

  override fun buttons(): List<Pair<String, View.OnClickListener>> = super.buttons() + listOf(
    "Five stars" to clicklisteners.PremiumClickListener(this, 3),
    "Dismiss" to clicklisteners.DispatchClickListener(this, 4))

  fun onRated(rating: Int, source: String) {
    this.rating = rating
    ratingSource = source
  }
}
