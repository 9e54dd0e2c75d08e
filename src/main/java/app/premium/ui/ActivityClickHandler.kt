package app.premium.ui

import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.rennenex.fonts.stylishletters.Activities.SettingsActivity
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsActivity

import config.ConfigSource

/**
 * A click listener whose action on [activity] is chosen by [clickType].
 *
 * @property activity The activity the click acts on.
 * @property clickType The action to perform:
 * - `0`: Purchases the first offer of a [PremiumOfferActivity], if there is one.
 * - `1`: Passes the [SettingsActivity] to the premium helper.
 * - Other: Forces the Firebase config source.
 */
class ActivityClickHandler(
  val activity: AppCompatActivity,
  val clickType: Int
) : View.OnClickListener {

  /**
   * Each branch casts activity, so a mismatched activity throws ClassCastException on click.
   */
  override fun onClick(view: View) {
    when (clickType) {
      0 -> {
        val activity = activity as PremiumOfferActivity
        val model = activity.viewModel()
        val controller = model.purchaseController
        // With no offers loaded, the click does nothing.
        val offer = controller.offers.firstOrNull()
        if (offer != null) controller.purchase(offer, activity)
      }
      1 -> {
        val context = activity as SettingsActivity
        val billing = com.telriro.premiumhelper.b_2.a_2.a().H
        billing.b(context)
      }
      else -> { // Set Firebase as the forced config source
        val context = activity as PhSecretSettingsActivity
        val newConfigurationSource = ConfigSource.Firebase
        val configuration = com.telriro.premiumhelper.b_2.a_2.a().j_3
        configuration.forcedConfigSource = newConfigurationSource
        // Same key as in ClickHandler; both the live field and the stored preference are set so
        // they agree.
        configuration.preferences.putString("forcedConfigSource", newConfigurationSource.id)
        Toast.makeText(context, "Forcing Firebase config source as default.", Toast.LENGTH_SHORT).show()
      }
    }
  }
}
