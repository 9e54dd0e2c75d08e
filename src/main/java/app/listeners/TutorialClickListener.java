package app.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.rennenex.fonts.stylishletters.Activities.Fragments.TutorialFragment;
import com.rennenex.fonts.stylishletters.Activities.SettingsActivity;

import r6.k_2;

/**
 * Action 0 needs a SettingsActivity, 1 a TutorialFragment, and anything else a k_2.
 */
public class TutorialClickListener implements View.OnClickListener {
    public final int action;

    public final Object target;
    public TutorialClickListener(Object object,int action) {
        this.action = action;
        this.target=object;
    }
    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                int SETTINGS_REQUEST_CODE = SettingsActivity.REQUEST_CODE;
                com.telriro.premiumhelper.b_2.R.getClass();
                com.telriro.premiumhelper.b_2 p2 = com.telriro.premiumhelper.b_2.a_2.a();
                // Both strings are resolved at click time, so they follow the activity's current
                // configuration.
                String t = ((SettingsActivity) target).getString(2132017645);
                String st = ((SettingsActivity) target).getString(2132017647);
                p2.G.e((SettingsActivity) target, t, st);

                break;
            case 1:
                Fragment f = (TutorialFragment) target;

                try {
                    FragmentManager manager = f.getParentFragmentManager();
                    // Pops only the top entry; anything thrown is ignored.
                    manager.popBackStack();
                } catch (Exception ignored) {

                }
                break;

            default: k_2 d=(k_2)target;
                d.u();
                break;
        }
    }
}
