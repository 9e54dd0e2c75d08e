// Stand-in for the monetization library's rate dialog: a vertical list with its positive and
// negative buttons; subclasses add theirs with [add].
package com.telriro.premiumhelper.ui.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment

open class RateDialog : DialogFragment() {
  var positiveClicked = false
  lateinit var content: LinearLayout

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    content = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
    add("Rate", clicklisteners.ActionClickListener(this, 5))
    add("No, thanks", clicklisteners.FragmentClickListener(this, 1))
    return content
  }

  protected fun add(label: String, listener: View.OnClickListener) =
    content.addView(Button(requireContext()).apply { text = label; setOnClickListener(listener) })
}
