/*
 * Turns a list of (title, texts) pairs into ViewPager pages, one GridView of texts per tab;
 * subclasses supply only the pairs. A tap sends the text to the state of the activity-scoped
 * FontViewModel. activity is read only at tap time, but it must be set by then.
 */
package adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.GridView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import viewmodel.FontViewModel

/** Tabs of short texts in a grid; a tap puts the text into the editor. */
open class TextTabsPagerAdapter(private val tabs: List<Pair<String, List<String>>>) : PagerAdapter() {
    lateinit var activity: FragmentActivity
    var fragment: Fragment? = null

    override fun getCount() = tabs.size

    override fun getPageTitle(position: Int) = tabs[position].first

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val items = tabs[position].second
        val grid = GridView(container.context)
        grid.numColumns = GridView.AUTO_FIT
        // The column width is 96 dp in pixels: at density 2.0 a column is 192 px, and AUTO_FIT
        // fits as many columns as the width holds.
        grid.columnWidth = (container.resources.displayMetrics.density * 96).toInt()
        grid.adapter = ArrayAdapter(container.context, android.R.layout.simple_list_item_1, items)
        grid.setOnItemClickListener { _, _, index, _ ->
            ViewModelProvider(activity).get(FontViewModel::class.java).state.value = items[index]
        }
        container.addView(grid)
        return grid
    }

    /**
     * The page object is the GridView itself, so removal casts it to View and isViewFromObject
     * compares by identity.
     */
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)

    override fun isViewFromObject(view: View, item: Any) = view === item
}
