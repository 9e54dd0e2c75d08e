/*
 * Sets PopupTheme on an activity, for use early in its creation.
 */
package settings

import android.app.Activity
import com.rennenex.fonts.stylishletters.R

object ThemeApplier {
    /** Must run before the activity inflates its views. */
    @JvmStatic
    fun applyTheme(activity: Activity) {
        activity.setTheme(R.style.PopupTheme)
    }
}
