/*
 * Holds the process-text pop-up's views as final fields, set once from constructor arguments in
 * parameter order. button and menuButton are both ImageViews, and root and invalidMessage are both
 * ConstraintLayouts, so a swapped pair compiles without error and shows up only as the wrong view
 * at run time.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/** The views of the process-text pop-up (layout process_text). */
public final class ProcessTextBinding {
    public final ConstraintLayout root;
    public final MaterialButton closeButton;
    public final ImageView button;
    public final FrameLayout frame;
    public final TextView text;
    public final ImageView menuButton;
    public final ConstraintLayout invalidMessage;
    public final RecyclerView recycler;

    public ProcessTextBinding(ConstraintLayout root, MaterialButton closeButton, ImageView button, FrameLayout frame,
                              TextView text, ImageView menuButton, ConstraintLayout invalidMessage, RecyclerView recycler) {
        this.root = root;
        this.closeButton = closeButton;
        this.button = button;
        this.frame = frame;
        this.text = text;
        this.menuButton = menuButton;
        this.invalidMessage = invalidMessage;
        this.recycler = recycler;
    }
}
