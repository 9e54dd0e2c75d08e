/*
 * Click listener that runs one of four actions chosen by the code given at construction, casting
 * the untyped target to match. Code 0 goes back from settings, 1 opens the templates dialog from
 * the compose screen, and 2 forwards to p61.a. Any other code opens the ads inspector for the
 * secret settings screen.
 */
package app.listeners;

import B.O_2;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.MobileAds;
import com.rennenex.fonts.stylishletters.Activities.Fragments.ComposeFragment;
import com.rennenex.fonts.stylishletters.Activities.Fragments.TemplatesFragment;
import com.rennenex.fonts.stylishletters.Activities.SettingsActivity;
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsActivity;

import ui.SoftKeyboard;

import yads.p61;

public class ActionClickListener implements View.OnClickListener {
    public final int action;

    public final Object target;

    public ActionClickListener(Object target,int action) {
        this.action = action;

        this.target=target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                 ((SettingsActivity)target).onBackPressed();
                break;
            case 1:
                 Fragment fragment= (ComposeFragment) target;
                // Hides the keyboard before showing the dialog. requireActivity throws if the
                // fragment is detached, and the empty catch swallows that along with any show()
                // error.
                try {

                    SoftKeyboard.hide(fragment.requireActivity());
                    DialogFragment templates = new TemplatesFragment();
                    // The dialog is shown in the child fragment manager, tagged with the simple
                    // name of DialogFragment.
                    templates.show(fragment.getChildFragmentManager(), DialogFragment.class.getSimpleName());
                } catch (Exception e) {
                }
                break;
            case 2:
                p61.a((p61)target,v);
                break;
            default:
                // An O_2 built with 17 is passed as the inspector's listener argument.
                O_2 listener= new O_2(17);
                MobileAds.openAdInspector((PhSecretSettingsActivity) target, listener);
                break;
        }
    }
}
