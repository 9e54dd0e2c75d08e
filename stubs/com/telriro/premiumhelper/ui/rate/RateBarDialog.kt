// Stand-in for the monetization library's rate bar (stars) dialog: a RateDialog that records the
// rating it is given.
package com.telriro.premiumhelper.ui.rate

class RateBarDialog : RateDialog() {
  var rating = 0
  var ratingSource: String? = null

  fun onRated(rating: Int, source: String) {
    this.rating = rating
    ratingSource = source
  }
}
