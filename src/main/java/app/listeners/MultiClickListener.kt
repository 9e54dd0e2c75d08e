/*
 * Handles clicks with behaviour chosen by the integer id fixed at construction, casting the held
 * object to the type that id needs. Id 0 sends a ProcessTextActivity to its main activity. Id 1
 * copies a ComposeFragment's input to the clipboard and then always calls CopyActions.afterCopy.
 * Any other id works on a PhSecretSettingsActivity: outside debug mode it only shows a toast, and
 * in debug mode it writes preference values and starts background work. If the id and the object's
 * real type do not match, the cast throws ClassCastException on click.
 */
package app.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.rennenex.fonts.stylishletters.Activities.Fragments.ComposeFragment
import com.rennenex.fonts.stylishletters.Activities.MainActivity
import com.rennenex.fonts.stylishletters.Activities.ProcessTextActivity
import com.rennenex.fonts.stylishletters.R
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsActivity
import helpers.CopyActions
import O9.e_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MultiClickListener(val `object`: Any, val id: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            0 -> {
                (`object` as ProcessTextActivity).openMainActivity()
            }

            1 -> {
                val fragment = `object` as ComposeFragment
                try {
                    val fancyText = fragment.binding!!.textInput.text.toString()
                    // Trimming with it <= ' ' also removes control characters, so input such as "
                    // \n" copies nothing and shows no toast.
                    if (fancyText.trim { it <= ' ' }.isNotEmpty()) {
                        val clipboard =
                            fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // The clip keeps the untrimmed text, so leading and trailing whitespace is
                        // copied as typed.
                        val clip = ClipData.newPlainText(
                            fragment.getString(R.string.clipboard),
                            fancyText
                        )
                        clipboard.setPrimaryClip(clip)
                        Toast.makeText(
                            fragment.context,
                            fragment.getString(R.string.clipboardmsg),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    // Any failure here, including a null binding, is only logged; the copy step
                    // is skipped but afterCopy below still runs.
                    e.printStackTrace()
                }
                // This sits outside the try. A detached fragment, or a host that is not
                // MainActivity, throws here even when the copy succeeded.
                CopyActions.afterCopy(fragment.requireActivity() as MainActivity)
            }

            else -> {
                val premiumHelper = com.telriro.premiumhelper.b_2.a_2.a()
                val preference = premiumHelper.j_3
                val debugMode = preference.b.isDebugMode()
                val activity = `object` as PhSecretSettingsActivity
                // The secret settings only work in debug mode
                if (!debugMode) {
                    Toast.makeText(
                        activity, activity.getString(R.string.ph_debug_mode_is_only_available_in_dev_version),
                        Toast.LENGTH_LONG
                    ).show()
                    // The same call with the "PhSecretActivity" tag is made in both branches; here
                    // it follows the toast.
                    com.telriro.premiumhelper.b_2.a_2.a()
                        .J.f(activity, "PhSecretActivity")
                } else {

                    // Reset the one-time offer session and set test SKUs when none is configured
                    val purchaseTestAdsHelper = preference.g(e_2.P) as Int?
                    preference.n(e_2.P, 0)


                    // The P value was read before it was overwritten with 0, so resetTrialOffer
                    // receives the earlier value rather than 0.
                    val sku = preference.g(e_2.N) as String
                    // sku keeps the value read before these defaults are written, so when it was
                    // empty resetTrialOffer receives "" and not the test id.
                    if (sku.isEmpty()) {
                        preference.n(e_2.N, "test_premium_v1_trial_7d_yearly")
                        preference.n(e_2.O, "test_premium_v1_trial_7d")
                    }

                    com.telriro.premiumhelper.b_2.a_2.a()
                        .J.f(activity, "PhSecretActivity")

                    // GlobalScope is not tied to the activity's lifecycle, so the reset keeps
                    // running on an IO thread after onClick returns or the screen closes.
                    GlobalScope.launch(Dispatchers.IO) {
                        resetTrialOffer(preference, purchaseTestAdsHelper, sku)
                    }
                }
            }
        }
    }
}
