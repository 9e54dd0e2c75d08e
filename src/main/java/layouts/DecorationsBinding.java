/*
 * Holds the saved-texts panel's root frame, its list and the image shown in place of an empty
 * list, all fixed at construction.
 */
package layouts;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rennenex.fonts.stylishletters.CustomViews.EmptyRecyclerView;

/** The views of the saved-texts panel (layout fragment_decorations). */
public final class DecorationsBinding {
    public final FrameLayout root;
    public final EmptyRecyclerView list;
    public final ImageView emptyImage;

    /**
     * The views are stored as given and none is checked for null.
     */
    public DecorationsBinding(FrameLayout root, EmptyRecyclerView list, ImageView emptyImage) {
        this.root = root;
        this.list = list;
        this.emptyImage = emptyImage;
    }
}
