package layouts;

import android.view.View;
import android.widget.FrameLayout;

/** The views of the saved-texts panel (layout fragment_decorations). */
public final class DecorationsBinding {
    public final FrameLayout root;
    public final View list;
    public final View emptyImage;

    public DecorationsBinding(FrameLayout root, View list, View emptyImage) {
        this.root = root;
        this.list = list;
        this.emptyImage = emptyImage;
    }
}
