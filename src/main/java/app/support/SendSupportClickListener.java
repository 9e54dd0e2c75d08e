/*
 * On click, reads the current text from the activity's o() view and hands it, with the subject and
 * body fixed at construction, to the premium helper's G.d. It then finishes the activity.
 */
package app.support;

import android.view.View;

import com.telriro.premiumhelper.support.ContactSupportActivity;

public class SendSupportClickListener implements View.OnClickListener {

    public final ContactSupportActivity activity;
    public final String subject;
    public final String body;
    public SendSupportClickListener(ContactSupportActivity activity,String subject,String body) {

        this.activity=activity;
        this.subject=subject;
        this.body=body;
    }

    @Override
    public void onClick(View v) {
        com.telriro.premiumhelper.b_2 premiumHelper = com.telriro.premiumhelper.b_2.a_2.a();
        // Read at click time, so it holds what was typed up to the click.
        String text = activity.o().getText().toString();
        premiumHelper.G.d(activity, subject, body, text);
        // Runs only after G.d returns; if G.d throws, the activity stays open.
        activity.finish();
    }

}
