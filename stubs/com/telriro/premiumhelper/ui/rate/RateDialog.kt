// Stand-in for the monetization library's rate dialog: a vertical list with its positive and
// negative buttons; subclasses add theirs in [buttons].
package com.telriro.premiumhelper.ui.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import standin.buttonList

open class RateDialog : DialogFragment() {
  var positiveClicked = false

  protected open fun buttons(): List<Pair<String, View.OnClickListener>> = listOf(
    "Rate" to clicklisteners.ActionClickListener(this, 5),
    "No, thanks" to clicklisteners.FragmentClickListener(this, 1))

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    buttonList(requireContext(), buttons())
}
