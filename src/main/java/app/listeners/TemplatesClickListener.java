/*
 * Click listener with two actions on an untyped target: code 0 passes the settings activity to the
 * premium helper's l method, and any other code dismisses the templates dialog.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.rennenex.fonts.stylishletters.Activities.Fragments.TemplatesFragment;
import com.rennenex.fonts.stylishletters.Activities.SettingsActivity;

public class TemplatesClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;
    public TemplatesClickListener(Object target,int action) {
        this.action = action;
        this.target=target;
    }


    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                com.telriro.premiumhelper.b_2 premiumHelper = com.telriro.premiumhelper.b_2.a_2.a();
                premiumHelper.l((SettingsActivity)target);
                break;
            default: DialogFragment dialog=(TemplatesFragment)target;
                // Any exception from dismiss() is printed and otherwise ignored, so the click
                // never crashes here.
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
