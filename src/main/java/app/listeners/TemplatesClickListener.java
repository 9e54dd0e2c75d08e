package app.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.rennenex.fonts.stylishletters.Activities.Fragments.TemplatesFragment;
import com.rennenex.fonts.stylishletters.Activities.SettingsActivity;

/**
 * Action 0 needs a SettingsActivity, and any other value needs a TemplatesFragment.
 */
public class TemplatesClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;
    public TemplatesClickListener(Object object,int action) {
        this.action = action;
        this.target=object;
    }


    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                int SETTINGS_REQUEST_CODE = SettingsActivity.REQUEST_CODE;
                com.telriro.premiumhelper.b_2.R.getClass();
                com.telriro.premiumhelper.b_2 p = com.telriro.premiumhelper.b_2.a_2.a();
                p.l((SettingsActivity)target);
                break;
            default: DialogFragment f=(TemplatesFragment)target;
                try {
                    // Any exception from dismiss is printed, and the click otherwise has no
                    // effect.
                    f.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
