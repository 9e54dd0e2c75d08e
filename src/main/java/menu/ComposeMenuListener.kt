/*
 * Handles clicks on the editor toolbar's menu, acting through the activity that hosts the editor
 * fragment.
 */
package menu

import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.rennenex.fonts.stylishletters.Activities.Fragments.ComposeFragment
import com.rennenex.fonts.stylishletters.Activities.Fragments.TutorialFragment
import com.rennenex.fonts.stylishletters.Activities.SettingsActivity
import com.rennenex.fonts.stylishletters.R

/** The editor's toolbar menu: Settings opens the settings screen, Tutorial shows the tutorial over the editor. */
class ComposeMenuListener(val fragment: ComposeFragment) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // requireActivity throws if the fragment is detached when the click arrives.
        val activity = fragment.requireActivity()
        when (item.itemId) {
            R.id.menu_settings -> activity.startActivity(Intent(activity, SettingsActivity::class.java))
            // Replacing the content container swaps the editor for the tutorial, and the
            // back-stack entry lets Back restore the editor.
            R.id.menu_tutorial -> activity.supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, TutorialFragment())
                .addToBackStack(null)
                .commit()
            else -> return false
        }
        // Only the two known items get here, because any other item returned false above.
        return true
    }
}
