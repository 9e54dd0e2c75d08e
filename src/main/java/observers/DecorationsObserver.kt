/*
 * Reloads the saved texts from the database into the panel whenever the shared saved-text value
 * changes; the value itself is not used.
 */
package observers

import androidx.lifecycle.Observer
import com.rennenex.fonts.stylishletters.Activities.Fragments.DecorationsFragment
import com.rennenex.fonts.stylishletters.Activities.MainActivity

/** A text was saved: the saved-texts panel reads them again. */
class DecorationsObserver(val fragment: DecorationsFragment) : Observer<String> {
    override fun onChanged(value: String) {
        // The query runs on the thread the observer is called on.
        val fonts = MainActivity.database.savedQuoteDao().fonts()
        fragment.fonts = fonts
        fragment.adapter?.items = fonts
        fragment.adapter?.notifyDataSetChanged()
    }
}
