// Stand-in for the monetization library's rate dialog: an empty vertical list that later code fills
// with buttons.
package com.telriro.premiumhelper.ui.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment

open class RateDialog : DialogFragment() {
  var positiveClicked = false
  lateinit var content: LinearLayout

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    content = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
    return content
  }
}
