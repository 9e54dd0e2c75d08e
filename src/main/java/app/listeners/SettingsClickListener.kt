/*
 * Handles settings-screen clicks chosen by id. Id 0 casts the activity to SettingsActivity and
 * passes its fragment manager and the value 14 to a helper call. Any other id forces a config
 * source and shows a toast.
 */
package app.listeners

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.rennenex.fonts.stylishletters.Activities.SettingsActivity
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsActivity
import S9.f_2

class SettingsClickListener(val activity: AppCompatActivity, val id: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            0 -> {
                val supportFragmentManager = (activity as SettingsActivity).supportFragmentManager
                val premiumHelper = com.telriro.premiumhelper.b_2.a_2.a()
                com.telriro.premiumhelper.b_2.k(premiumHelper, supportFragmentManager, 14)
            }

            else -> {
                val premiumHelper = com.telriro.premiumhelper.b_2.a_2.a()
                val targetSource = f_2.c_2.b
                // The source is set on the object in memory and also written under the
                // "forcedConfigSource" key, so both hold the same value.
                premiumHelper.j_3.j = targetSource

                premiumHelper.j_3.d.n("forcedConfigSource", targetSource.a)


                // The cast requires this listener to be used only from a PhSecretSettingsActivity
                // when id is not 0.
                Toast.makeText(
                    activity as PhSecretSettingsActivity,
                    "Forcing TOTO config source as default.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
