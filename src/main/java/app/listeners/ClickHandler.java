/*
 * Click listener that picks one of four jobs by action code on an untyped target. It can finish
 * the text activity, clear the compose input, or make a premium helper call tagged
 * "PhSecretActivity". Otherwise it clears another input and calls its q().
 */
package app.listeners;

import android.text.Editable;
import android.view.View;

import com.rennenex.fonts.stylishletters.Activities.Fragments.ComposeFragment;
import com.rennenex.fonts.stylishletters.Activities.ProcessTextActivity;
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsActivity;

public class ClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;
    public ClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }


    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                ((ProcessTextActivity) target).finish();
                break;
            case 1:
                ComposeFragment fragment =(ComposeFragment)target;
                try {
                    // Clears only when the trimmed text is non-empty. A null binding or input
                    // throws into the empty catch, and the click does nothing.
                    if (fragment.binding.textInput.getText().toString().trim().length() > 0) {
                        fragment.binding.textInput.getText().clear();

                    }
                } catch (Exception e) {
                }
                break;
            case 2:
                // The same shared premium helper instance that the other listeners fetch.
                com.telriro.premiumhelper.b_2 premiumHelper = com.telriro.premiumhelper.b_2.a_2.a();
                premiumHelper.J.f((PhSecretSettingsActivity)target, "PhSecretActivity");
                break;
            // Covers every code above 2. When the field i is null, nothing is cleared and q() is
            // not called.
            default: r6.c_2 inputHolder= (r6.c_2) target;
                if (inputHolder.i != null) {
                    Editable editable = inputHolder.i.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    inputHolder.q();
                }
                break;
        }
    }
}
