package holders;

import android.view.View;

/** The symbols panel's pager (layout fragment_symbols). */
public final class FragmentSymbolsBinding {
    public View pager;
}
