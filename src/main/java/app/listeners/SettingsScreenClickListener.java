/*
 * On each click, fetches the shared premium helper, touches its L field, then passes the settings
 * activity to the static c_2.a.
 */
package app.listeners;

import android.view.View;

import com.rennenex.fonts.stylishletters.Activities.SettingsActivity;

public class SettingsScreenClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public SettingsScreenClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        com.telriro.premiumhelper.b_2 premiumHelper = com.telriro.premiumhelper.b_2.a_2.a();
        // getClass() throws NullPointerException if L is null, before c_2.a runs.
        premiumHelper.L.getClass();
        com.telriro.premiumhelper.ui.settings.c_2.a(activity);

    }
}
