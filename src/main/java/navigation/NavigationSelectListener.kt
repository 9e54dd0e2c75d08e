/*
 * Maps each bottom-navigation item to a panel fragment and shows that panel in the editor
 * fragment's own container.
 */
package navigation

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.rennenex.fonts.stylishletters.Activities.Fragments.ComposeFragment
import com.rennenex.fonts.stylishletters.Activities.Fragments.DecorationsFragment
import com.rennenex.fonts.stylishletters.Activities.Fragments.EmoticonsFragment
import com.rennenex.fonts.stylishletters.Activities.Fragments.FontsFragment
import com.rennenex.fonts.stylishletters.Activities.Fragments.SymbolsFragment
import com.rennenex.fonts.stylishletters.R

/** The bottom navigation swaps the panel below the editor. */
class NavigationSelectListener(val fragment: ComposeFragment, val id: Int) :
    BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // A new fragment is built on every selection, so a panel's earlier state is not carried
        // over.
        val panel = when (item.itemId) {
            R.id.nav_fonts -> FontsFragment()
            R.id.nav_saved -> DecorationsFragment()
            R.id.nav_emoticons -> EmoticonsFragment()
            R.id.nav_symbols -> SymbolsFragment()
            else -> return false
        }
        // The child manager ties the panel to the editor fragment. Nothing goes on the back stack,
        // so Back does not step through panels.
        fragment.childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, panel).commit()
        // Returning true marks the tapped item as selected, while false leaves the selection as it
        // was.
        return true
    }
}
