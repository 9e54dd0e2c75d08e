/*
 * Click listener on an activity: code 0 opens the main screen from the text activity, and any
 * other code shows the AppLovin mediation debugger.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinSdk;
import com.rennenex.fonts.stylishletters.Activities.ProcessTextActivity;
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsActivity;

public class MediationDebuggerClickListener implements View.OnClickListener {
    public final int action;

    public final AppCompatActivity activity;

    public MediationDebuggerClickListener(AppCompatActivity activity,int action) {
        this.action = action;

        this.activity=activity;

    }
    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                ((ProcessTextActivity) activity).openMainActivity();
                break;

            default:
                // The cast throws ClassCastException unless the activity really is a
                // PhSecretSettingsActivity.
                AppLovinSdk.getInstance((PhSecretSettingsActivity)activity).showMediationDebugger();
                break;
        }

    }
}
