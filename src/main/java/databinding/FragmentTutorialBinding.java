/*
 * Inflates the tutorial layout and looks up its image and back button by id; inflate is the only
 * way to build one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.rennenex.fonts.stylishletters.R;

/** The views of the tutorial (layout fragment_tutorial). */
public final class FragmentTutorialBinding {
    public final View root;
    public final ImageView imageView;
    public final MaterialButton backButton;

    private FragmentTutorialBinding(View root) {
        this.root = root;
        this.imageView = root.findViewById(R.id.imageView);
        this.backButton = root.findViewById(R.id.backButton);
    }

    public static FragmentTutorialBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are dropped.
        return new FragmentTutorialBinding(inflater.inflate(R.layout.fragment_tutorial, null, false));
    }
}
