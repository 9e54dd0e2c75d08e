/*
 * Holds the emoticons panel's root, tab strip and pager, set once from constructor arguments.
 * Linking the tabs to the pager is left to the code that builds the binding.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** The views of the emoticons panel (layout fragment_emoticons). */
public final class EmoticonsBinding {
    public final ConstraintLayout root;
    public final TabLayout tabs;
    public final ViewPager viewPager;

    public EmoticonsBinding(ConstraintLayout root, TabLayout tabs, ViewPager viewPager) {
        this.root = root;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }
}
