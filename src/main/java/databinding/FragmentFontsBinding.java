package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of the fonts panel (layout fragment_fonts). */
public final class FragmentFontsBinding {
    public final ConstraintLayout root;
    public final View recyclerView;
    public final View tabLayout;

    public FragmentFontsBinding(ConstraintLayout root, View recyclerView, View tabLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
    }
}
