package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of the templates dialog (layout fragment_templates). */
public final class TemplatesBinding {
    public final ConstraintLayout root;
    public final View recyclerView;
    public final ConstraintLayout rootLayout;
    public final View insetsView;
    public final View toolbar;

    public TemplatesBinding(ConstraintLayout root, View recyclerView, ConstraintLayout rootLayout, View insetsView, View toolbar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.insetsView = insetsView;
        this.toolbar = toolbar;
    }
}
