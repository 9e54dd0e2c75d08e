/*
 * Holds the symbols panel's ViewPager in a public, settable field.
 */
package holders;

import androidx.viewpager.widget.ViewPager;

/** The symbols panel's pager (layout fragment_symbols). */
public final class FragmentSymbolsBinding {
    public ViewPager pager;
}
