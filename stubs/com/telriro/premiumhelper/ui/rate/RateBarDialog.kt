// Stand-in for the monetization library's rate bar (stars) dialog: a RateDialog that records the
// rating it is given, with a five-stars and a dismiss button besides RateDialog's two.
package com.telriro.premiumhelper.ui.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class RateBarDialog : RateDialog() {
  var rating = 0
  var ratingSource: String? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view = super.onCreateView(inflater, container, savedInstanceState)
    add("Five stars", clicklisteners.PremiumClickListener(this, 3))
    add("Dismiss", clicklisteners.DispatchClickListener(this, 4))
    return view
  }

  fun onRated(rating: Int, source: String) {
    this.rating = rating
    ratingSource = source
  }
}
