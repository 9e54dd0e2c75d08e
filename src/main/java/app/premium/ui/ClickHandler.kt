package app.premium.ui

import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.google.android.material.snackbar.Snackbar
import com.rennenex.fonts.stylishletters.Activities.Fragments.ComposeFragment
import com.rennenex.fonts.stylishletters.Activities.MainActivity
import com.rennenex.fonts.stylishletters.Activities.SettingsActivity
import com.rennenex.fonts.stylishletters.R
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsActivity

import config.ConfigSource
import model.FontItem
import purchases.PurchaseController
import ui.SoftKeyboard

/**
 * A click listener whose action on [target] is chosen by [clickType].
 *
 * @property target The object the click acts on (activity or fragment).
 * @property clickType The action to perform:
 * - `0`: Cancels through the purchase controller of a [PremiumOfferActivity].
 * - `1`: Passes the [SettingsActivity] to the premium helper with the "settings-remove-ads" source.
 * - `2`: Saves the text of a `ComposeFragment` as a font item.
 * - Other: Stops forcing a config source.
 */
class ClickHandler(
  val target: Any,
  val clickType: Int
) : View.OnClickListener {

  /**
   * Each branch casts target to the type it expects, so a mismatched target throws
   * ClassCastException on click.
   */
  override fun onClick(view: View) {
    when (clickType) {
      0 -> {
        val activity = target as PremiumOfferActivity
        PurchaseController.cancel(activity.viewModel().purchaseController, true, 2)
      }
      1 -> {
        val activity = target as SettingsActivity
        com.telriro.premiumhelper.b_2.a_2.a().J.f(activity, "settings-remove-ads")
      }
      2 -> { // Save the composed text
        val fragment = target as ComposeFragment
        // The keyboard is hidden before any check, so it closes even when nothing gets saved.
        SoftKeyboard.hide(fragment.requireActivity())

        // Empty text saves nothing and shows no message.
        if (!TextUtils.isEmpty(fragment.binding!!.textInput.getText())) {
          try {
            // Whitespace-only text is also skipped silently, because trim drops every char at or
            // below a space.
            if (fragment.binding!!.textInput.getText().toString().trim { it <= ' ' }.isNotEmpty()) {
              val item = FontItem()
              item.name = fragment.binding!!.textInput.getText().toString()
              MainActivity.database.savedQuoteDao().insert(item)

              // Runs only after the insert returns, so a failed insert leaves decorations unchanged.
              fragment.viewModel.decorations.value = item.name

              val snack = Snackbar.make(view, fragment.resources.getString(R.string.snackbar_saved_message), Snackbar.LENGTH_SHORT)
              snack.setAnchorView(fragment.binding!!.bottomNavigation)
              snack.show()
            }
          } catch (e: Exception) {
            val snack = Snackbar.make(view, fragment.resources.getString(R.string.snackbar_not_saved_message), Snackbar.LENGTH_SHORT)
            snack.setAnchorView(fragment.binding!!.bottomNavigation)
            snack.show()
          }
        }
      }
      else -> { // Stop forcing a config source
        val activity = target as PhSecretSettingsActivity
        val newConfigurationSource = ConfigSource.Default
        val configuration = com.telriro.premiumhelper.b_2.a_2.a().j_3
        configuration.forcedConfigSource = newConfigurationSource
        // Both the live field and the stored preference are set; updating only one would leave
        // them disagreeing.
        configuration.preferences.putString("forcedConfigSource", newConfigurationSource.id)
        Toast.makeText(activity, "Disabled forcing config source.", Toast.LENGTH_SHORT).show()
      }
    }
  }
}
