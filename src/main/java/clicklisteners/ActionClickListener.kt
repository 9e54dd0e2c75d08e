/*
 * Turns a view click into one action chosen by mode, casting target to the type that mode expects;
 * a mismatched target throws ClassCastException on click. Modes cover a premium launch from
 * settings, ending the tutorial, copying composed text, popping a tutorial page, rate and support
 * actions and starting a purchase. Any other mode calls StartLikeProActivity.proceed.
 */
package clicklisteners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.rennenex.fonts.stylishletters.Activities.Fragments.ComposeFragment
import com.rennenex.fonts.stylishletters.Activities.Fragments.TutorialFragment
import com.rennenex.fonts.stylishletters.Activities.MainActivity
import com.rennenex.fonts.stylishletters.Activities.SettingsActivity
import com.rennenex.fonts.stylishletters.Activities.TutorialActivity
import com.rennenex.fonts.stylishletters.CustomViews.RateUsCustomView
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.rate.RateDialog
import com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity
import com.telriro.premiumhelper.ui.startlikepro.StartLikeProActivity
import com.telriro.premiumhelper.util.ContactSupport
import com.telriro.premiumhelper.util.Utils
import helpers.CopyActions
import kotlinx.coroutines.launch
import premium.PremiumLauncher

class ActionClickListener(@JvmField val target: Any, @JvmField val mode: Int) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (mode) {
      0 -> {
        val activity = target as SettingsActivity
        PremiumHelper.getInstance()
        PremiumLauncher.launch(activity, "settings-remove-ads", -1)
      }
      1 -> {
        val activity = target as TutorialActivity
        val premiumHelper = PremiumHelper.getInstance()
        // The flag is stored before MainActivity starts, and finish keeps Back from returning to
        // the tutorial.
        premiumHelper.preferences.put(true, "intro_complete")
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
      }
      2 -> {
        val fragment = target as ComposeFragment
        try {
          val text = fragment.binding!!.textInput.text.toString()
          // Text made only of characters up to ' ' is neither copied nor toasted; for example, two
          // spaces and a newline are skipped.
          if (text.trim { it <= ' ' }.isNotEmpty()) {
            (fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
              .setPrimaryClip(ClipData.newPlainText(fragment.getString(2131951784), text))
            Toast.makeText(fragment.context, fragment.getString(2131951785), Toast.LENGTH_SHORT).show()
          }
        } catch (e: Exception) {
          // Copy failures are printed and swallowed, so afterCopy below still runs.
          e.printStackTrace()
        }
        // Runs even for blank text or a failed copy; the activity must be a MainActivity or the
        // cast throws.
        CopyActions.afterCopy(fragment.requireActivity() as MainActivity)
      }
      3 -> {
        val fragment = target as TutorialFragment
        try {
          fragment.parentFragmentManager.popBackStack()
        } catch (e: Exception) {
        }
      }
      4 -> {
        val view = target as RateUsCustomView
        // The nullable cast throws if the context is not an AppCompatActivity; a null context
        // skips the support email below.
        val context = view.context as AppCompatActivity?
        view.findViewById<View>(2131362486).performClick()
        if (context != null) {
          ContactSupport.sendEmail(
            context, context.getString(2131952067),
            context.getString(2131952068)
          )
        }
      }
      5 -> {
        val dialog = target as RateDialog
        val arguments = dialog.arguments
        // True only when arguments exist and arg_rate_source equals "relaunch"; null arguments or
        // any other value give false.
        val fromRelaunch = arguments?.getString("arg_rate_source", null) == "relaunch"
        val activity = dialog.requireActivity()
        // The review runs asynchronously in the activity scope; saving and logging below do not
        // wait for it.
        activity.lifecycleScope.launch { Utils.requestReview(activity, fromRelaunch) }
        PremiumHelper.getInstance().preferences.saveRateResponse("positive")
        PremiumHelper.getInstance().analytics.logEvent("Rate_us_positive")
        // Setting the flag before dismissAllowingStateLoss means it is already true when dismissal
        // runs.
        dialog.positiveClicked = true
        dialog.dismissAllowingStateLoss()
      }
      6 -> {
        val activity = target as RelaunchPremiumActivity
        val offer = activity.offer
        // Without an offer the click does nothing; otherwise the purchase start is logged with
        // source and sku before startPurchase is launched.
        if (offer != null) {
          val premiumHelper = activity.premiumHelper
          val source = activity.source
          val sku = offer.sku
          premiumHelper.analytics.onPurchaseStarted(source, sku)
          activity.lifecycleScope.launch { activity.startPurchase() }
        }
      }
      else -> {
        (target as StartLikeProActivity).proceed()
      }
    }
  }
}
