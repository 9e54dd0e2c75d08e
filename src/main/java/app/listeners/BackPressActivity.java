/*
 * Base activity that sends each back press to the subclass's handleBackPress through an
 * always-enabled callback registered in onCreate.
 */
package app.listeners;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.activity.OnBackPressedCallback;

public abstract class BackPressActivity extends AppCompatActivity {

    public final OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            BackPressActivity.this.handleBackPress();
        }
    };

    // Invoked by the back-press callback registered in onCreate.
    protected abstract void handleBackPress();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // on destroy. Subclasses must call super.onCreate.
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }
}
