/*
 * Holds the editor's views as final fields, set once by the constructor. Nothing is looked up
 * here, so the caller must pass each view in parameter order. Several parameters share the Button
 * type, so swapping two of them still compiles and shows up only as the wrong button at run time.
 */
package databinding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.rennenex.fonts.stylishletters.CustomViews.ToggleImageButton;
import com.telriro.ads.banner.PhShimmerBannerAdView;

/** The views of the editor (layout fragment_compose); root is the editor's ConstraintLayout. */
public final class ComposeBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout editorLayout;
    public final PhShimmerBannerAdView banner;
    public final BottomNavigationView bottomNavigation;
    public final Button copyButton;
    public final Button fontButton;
    public final TextInputEditText textInput;
    public final Group group;
    public final Button styleButton;
    public final ToggleImageButton toggleButton;
    public final ConstraintLayout rootLayout;
    public final Button shareButton;
    public final MaterialToolbar toolbar;

    public ComposeBinding(ConstraintLayout root, PhShimmerBannerAdView banner, BottomNavigationView bottomNavigation,
                          Button copyButton, Button fontButton, TextInputEditText textInput, Group group,
                          Button styleButton, ToggleImageButton toggleButton, ConstraintLayout rootLayout,
                          Button shareButton, MaterialToolbar toolbar) {
        this.root = root;
        // editorLayout has no parameter of its own: it is root under a second name, while
        // rootLayout is a separate argument.
        this.editorLayout = root;
        this.banner = banner;
        this.bottomNavigation = bottomNavigation;
        this.copyButton = copyButton;
        this.fontButton = fontButton;
        this.textInput = textInput;
        this.group = group;
        this.styleButton = styleButton;
        this.toggleButton = toggleButton;
        this.rootLayout = rootLayout;
        this.shareButton = shareButton;
        this.toolbar = toolbar;
    }
}
