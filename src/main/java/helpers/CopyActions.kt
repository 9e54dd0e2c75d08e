/*
 * Closes the soft keyboard after a copy by passing the main activity to SoftKeyboard.hide.
 */
package helpers

import com.rennenex.fonts.stylishletters.Activities.MainActivity
import ui.SoftKeyboard

object CopyActions {
    /** After a copy the keyboard goes away, so the user can switch to where the text goes. */
    @JvmStatic
    fun afterCopy(activity: MainActivity) {
        SoftKeyboard.hide(activity)
    }
}
