/*
 * Forwards each click to the shared premium helper's j method, passing the settings activity
 * captured at construction.
 */
package app.listeners;

import android.view.View;

import com.rennenex.fonts.stylishletters.Activities.SettingsActivity;

public class SettingsClickListener2 implements View.OnClickListener {

    public final SettingsActivity activity;

    public SettingsClickListener2(SettingsActivity activity) {


        this.activity=activity;

    }
    @Override
    public void onClick(View v) {

        com.telriro.premiumhelper.b_2 premiumHelper = com.telriro.premiumhelper.b_2.a_2.a();
        premiumHelper.j(activity);

    }
}
