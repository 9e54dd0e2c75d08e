/*
 * Handles a tap on the bottom-navigation item that is already selected by doing nothing, so the
 * shown panel is not rebuilt.
 */
package handlers

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView

/** Reselecting the shown panel leaves it as it is. */
class NoOpReselectListener(val id: Int) : BottomNavigationView.OnNavigationItemReselectedListener {
    override fun onNavigationItemReselected(item: MenuItem) {
    }
}
