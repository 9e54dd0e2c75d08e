/*
 * Sizes a spacer view to the status bar's height whenever window insets arrive.
 */
package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** Gives the view the height of the status bar, so the content below it starts under the bar. */
class InsetsListener(val view: View, val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        // Reassigning the params, rather than only changing height, makes the view lay out again.
        // The insets are returned unchanged.
        view.layoutParams = view.layoutParams.apply { height = top }
        return insets
    }
}
