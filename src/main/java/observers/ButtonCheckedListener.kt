/*
 * Ties the visibility of the editor's button group to a toggle's checked state.
 */
package observers

import android.view.View
import com.google.android.material.button.MaterialButton
import com.rennenex.fonts.stylishletters.Activities.Fragments.ComposeFragment

/** The toggle shows the editor's buttons while checked and hides them while unchecked. */
class ButtonCheckedListener(val fragment: ComposeFragment) : MaterialButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: MaterialButton, isChecked: Boolean) {
        // binding is null once the editor's view is gone, and then the change is ignored.
        fragment.binding?.group?.visibility = if (isChecked) View.VISIBLE else View.GONE
    }
}
