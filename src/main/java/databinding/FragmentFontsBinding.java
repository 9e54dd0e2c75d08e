/*
 * Holds the fonts panel's root, its font list and its tab strip as final fields. They are set once
 * from constructor arguments, which must come in this order since nothing is looked up.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/** The views of the fonts panel (layout fragment_fonts). */
public final class FragmentFontsBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;

    public FragmentFontsBinding(ConstraintLayout root, RecyclerView recyclerView, TabLayout tabLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
    }
}
