/*
 * Click listener with three actions on an untyped target. Code 0 sends two settings string
 * resources to the premium helper's G.e, code 1 pops the tutorial fragment's parent back stack,
 * and any other code calls u() on the k_2 delegate.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.rennenex.fonts.stylishletters.Activities.Fragments.TutorialFragment;
import com.rennenex.fonts.stylishletters.Activities.SettingsActivity;

import r6.k_2;

public class TutorialClickListener implements View.OnClickListener {
    public final int action;

    public final Object target;
    public TutorialClickListener(Object target,int action) {
        this.action = action;
        this.target=target;
    }
    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                com.telriro.premiumhelper.b_2 premiumHelper = com.telriro.premiumhelper.b_2.a_2.a();
                // Both strings are read from the activity at click time and passed to G.e after
                // it, in this order.
                String email = ((SettingsActivity) target).getString(2132017645);
                String subject = ((SettingsActivity) target).getString(2132017647);
                premiumHelper.G.e((SettingsActivity) target, email, subject);

                break;
            case 1:
                Fragment fragment = (TutorialFragment) target;

                try {
                    // getParentFragmentManager throws when the fragment is not attached, and the
                    // catch below absorbs that too.
                    FragmentManager manager = fragment.getParentFragmentManager();
                    // Pops only the top entry; anything thrown is ignored.
                    manager.popBackStack();
                } catch (Exception ignored) {

                }
                break;

            default: k_2 delegate=(k_2)target;
                delegate.u();
                break;
        }
    }
}
