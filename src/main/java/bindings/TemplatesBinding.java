/*
 * Holds the templates dialog's views as final fields, set once from constructor arguments. Nothing
 * is inflated or looked up here, so the caller must pass each view in its matching position.
 */
package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/** The views of the templates dialog (layout fragment_templates). */
public final class TemplatesBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final View insetsView;
    public final MaterialToolbar toolbar;

    public TemplatesBinding(ConstraintLayout root, RecyclerView recyclerView, ConstraintLayout rootLayout, View insetsView, MaterialToolbar toolbar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.insetsView = insetsView;
        this.toolbar = toolbar;
    }
}
