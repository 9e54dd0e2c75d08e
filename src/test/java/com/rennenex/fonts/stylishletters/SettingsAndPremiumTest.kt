package com.rennenex.fonts.stylishletters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.premium.ui.PremiumOfferActivity
import com.google.android.gms.ads.MobileAds
import com.rennenex.fonts.stylishletters.Activities.MainActivity
import com.rennenex.fonts.stylishletters.Activities.SettingsActivity
import com.rennenex.fonts.stylishletters.Activities.TutorialActivity
import com.rennenex.fonts.stylishletters.CustomViews.RateUsCustomView
import com.telriro.premiumhelper.Billing
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.b_2
import com.telriro.premiumhelper.d_2
import com.telriro.premiumhelper.support.ContactSupportActivity
import com.telriro.premiumhelper.ui.rate.RateBarDialog
import com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity
import com.telriro.premiumhelper.ui.settings.c_2
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsActivity
import com.telriro.premiumhelper.ui.startlikepro.StartLikeProActivity
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity
import config.ConfigSource
import config.Configuration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsAndPremiumTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val helperPrefs = context.getSharedPreferences("premium_helper", Context.MODE_PRIVATE)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T {
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return activity
    }

    private fun settings() = open(SettingsActivity::class.java)

    /**
     * Pre-order search: it checks the view itself first, then each child from left to right, and
     * gives null when nothing matches.
     */
    private fun View.first(match: (View) -> Boolean): View? = if (match(this)) this else
        (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).first(match) } }

    /**
     * Needs an exact match of the whole text. Buttons match too, since Button extends TextView.
     */
    private fun View.find(label: String) = first { it is TextView && it.text.toString() == label }

    private fun click(root: View, label: String) {
        // The !! fails the test when no view shows that label, and idle() lets posted work, such
        // as a dialog being added, finish.
        root.find(label)!!.performClick()
        idle()
    }

    private fun click(activity: Activity, label: String) = click(activity.window.decorView, label)

    /**
     * The overload takes a string resource id and searches for its resolved text.
     */
    private fun click(activity: Activity, label: Int) = click(activity, activity.getString(label))

    /**
     * nextStartedActivity removes the intent from Robolectric's queue, so two calls read two
     * different starts, and the !! fails when nothing was started.
     */
    private fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity!!

    /** Follows the started intent to the next screen, as the program opens it. */
    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val intent = next(from)
        assertEquals(cls.name, intent.component!!.className)
        // The same intent is passed on, so its extras, such as the support address and subject,
        // reach the next screen.
        return open(cls, intent)
    }

    private fun rateDialog(activity: SettingsActivity): RateBarDialog {
        click(activity, R.string.rate_us)
        // The cast fails unless the dialog is shown under "RATE_BAR_DIALOG", the tag b_2.k uses.
        return activity.supportFragmentManager.findFragmentByTag("RATE_BAR_DIALOG") as RateBarDialog
    }

    private fun assertGone(activity: SettingsActivity) =
        assertNull(activity.supportFragmentManager.findFragmentByTag("RATE_BAR_DIALOG"))

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun settingsBackButtonAndSystemBackFinish() {
        val a = settings()
        click(a, R.string.back)
        assertTrue(a.isFinishing)
        val b = settings()
        b.onBackPressedDispatcher.onBackPressed()
        assertTrue(b.isFinishing)
    }

    @Test
    fun rateDialogButtons() {
        val events = PremiumHelper.getInstance().analytics.events
        var a = settings()
        click(rateDialog(a).requireView(), "No, thanks")
        assertEquals("negative", helperPrefs.getString("rate_response", null))
        assertGone(a)

        a = settings()
        // Counting the events first means only the events from the "Rate" click are compared.
        val logged = events.size
        click(rateDialog(a).requireView(), "Rate")
        assertEquals("positive", helperPrefs.getString("rate_response", null))
        assertEquals(listOf("Rate_us_positive"), events.drop(logged))
        assertEquals(Uri.parse("market://details?id=" + a.packageName), next(a).data)
        assertGone(a)

        a = settings()
        helperPrefs.edit().clear().commit()
        var dialog = rateDialog(a)
        click(dialog.requireView(), "Five stars")
        assertEquals(5, dialog.rating)
        assertEquals("positive", helperPrefs.getString("rate_response", null))
        assertGone(a)

        a = settings()
        dialog = rateDialog(a)
        click(dialog.requireView(), "Dismiss")
        assertGone(a)
        // Dismiss closes the dialog without choosing stars, so the rating stays 0.
        assertEquals(0, dialog.rating)
    }

    @Test
    fun settingsLegalPagesPrivacyOptionsAndSupport() {
        val a = settings()
        val configuration = PremiumHelper.getInstance().configuration
        click(a, R.string.privacy_policy)
        var intent = next(a)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(configuration.get(Configuration.PRIVACY_URL), intent.dataString)
        click(a, R.string.terms)
        intent = next(a)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(configuration.get(Configuration.TERMS_URL), intent.dataString)

        // c_2.requests records the activity class name of each privacy-options request.
        val asked = c_2.requests.size
        click(a, R.string.privacy_options)
        assertEquals(asked + 1, c_2.requests.size)
        assertEquals(SettingsActivity::class.java.name, c_2.requests.last())

        click(a, R.string.contact_support)
        intent = next(a)
        assertEquals(ContactSupportActivity::class.java.name, intent.component!!.className)
        assertEquals(a.getString(2132017645), intent.getStringExtra(ContactSupportActivity.EXTRA_EMAIL))
        assertEquals(a.getString(2132017647), intent.getStringExtra(ContactSupportActivity.EXTRA_SUBJECT))
    }

    @Test
    fun removeAdsOpensOfferWhereBuyAnswersUnpaidAndCancelCloses() {
        val a = settings()
        click(a, R.string.remove_ads)
        // peek leaves the intent in the queue so that follow() can take it.
        assertEquals("settings-remove-ads", shadowOf(a).peekNextStartedActivity().getStringExtra("source"))
        var offer = follow(a, PremiumOfferActivity::class.java)
        val asked = Billing.requests.size
        click(offer, "Buy")
        assertEquals(asked + 1, Billing.requests.size)
        // The purchase was asked for once but is not completed: premium stays off and the offer
        // stays open until Cancel.
        assertFalse(d_2.b())
        assertFalse(offer.isFinishing)
        click(offer, "Cancel")
        assertTrue(offer.isFinishing)
    }

    @Test
    fun restoreRunsThroughBillingAndPremiumStaysOff() {
        val a = settings()
        click(a, R.string.restore_purchases)
        assertEquals("No purchases to restore", toast())
        assertFalse(d_2.b())
    }

    @Test
    fun secretSettingsHandlers() {
        val a = open(PhSecretSettingsActivity::class.java)
        click(a, "Ad inspector")
        assertEquals(17, MobileAds.adInspectorListener!!.id)
        val inspector = follow(a, IntegrationInspectorActivity::class.java)
        click(inspector, "Close")
        assertTrue(inspector.isFinishing)

        click(a, "Premium offer")
        assertEquals("PhSecretActivity", next(a).getStringExtra("source"))

        click(a, "Mediation debugger")
        assertEquals("Mediation debugger is not available", toast())

        // Debug mode is off here, so "Reset one-time offer" only shows the dev-version toast and
        // still opens the offer screen.
        assertFalse(b_2.R.j_3.b.isDebugMode())
        click(a, "Reset one-time offer")
        assertEquals(a.getString(R.string.ph_debug_mode_is_only_available_in_dev_version), toast())
        assertEquals(PremiumOfferActivity::class.java.name, next(a).component!!.className)

        // The same config object is checked after each click. Every click overwrites the stored
        // "forcedConfigSource", so the order of the three clicks matters.
        val config = b_2.R.j_3
        click(a, "Force TOTO config")
        assertEquals("toto", config.j!!.a)
        assertEquals("toto", helperPrefs.getString("forcedConfigSource", null))
        assertEquals("Forcing TOTO config source as default.", toast())
        click(a, "Force Firebase config")
        assertEquals(ConfigSource.Firebase, config.forcedConfigSource)
        assertEquals("firebase", helperPrefs.getString("forcedConfigSource", null))
        assertEquals("Forcing Firebase config source as default.", toast())
        click(a, "Stop forcing config")
        assertEquals(ConfigSource.Default, config.forcedConfigSource)
        assertEquals("default", helperPrefs.getString("forcedConfigSource", null))
        assertEquals("Disabled forcing config source.", toast())
    }

    @Test
    fun tutorialButtonCompletesIntroAndOpensEditor() {
        val a = open(TutorialActivity::class.java)
        click(a, R.string.get_started)
        // The flag goes to "premium_helper", the file the helper's Preferences use.
        assertTrue(helperPrefs.getBoolean("intro_complete", false))
        assertEquals(MainActivity::class.java.name, next(a).component!!.className)
        assertTrue(a.isFinishing)
    }

    @Test
    fun rateUsCardHidesAndWritesToSupport() {
        val a = settings()
        // The card is found by its type, not its text; clicking it hides it and starts a mailto
        // intent.
        val card = a.window.decorView.first { it is RateUsCustomView }!!
        card.performClick()
        assertEquals(View.GONE, card.visibility)
        val intent = next(a)
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("mailto:" + a.getString(2131952067), intent.dataString)
        assertEquals(a.getString(2131952068), intent.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun contactSupportSendsSubjectBodyAndTextAndFinishes() {
        val a = settings()
        click(a, R.string.contact_support)
        // The first EditText in the view tree gets the typed message before Send.
        val support = follow(a, ContactSupportActivity::class.java)
        (support.window.decorView.first { it is EditText } as EditText).setText("The font is missing")
        click(support, "Send")
        val intent = next(support)
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("mailto:" + a.getString(2132017645), intent.dataString)
        assertEquals(a.getString(2132017647), intent.getStringExtra(Intent.EXTRA_SUBJECT))
        val text = intent.getStringExtra(Intent.EXTRA_TEXT)!!
        // The first argument is shown on failure. The body holds the package name, and
        // b_2.Support.d appends the typed text after a blank line.
        assertTrue(text, text.contains(a.packageName) && text.endsWith("\n\nThe font is missing"))
        assertTrue(support.isFinishing)
    }

    @Test
    fun relaunchBuyLogsStartAndAnswersUnpaid() {
        val a = open(RelaunchPremiumActivity::class.java)
        val sku = a.offer!!.sku
        val asked = Billing.requests.size
        click(a, "Buy")
        // The format comes from Analytics.onPurchaseStarted: the source, then the SKU.
        assertEquals("Purchase_started:relaunch:$sku", PremiumHelper.getInstance().analytics.events.last())
        assertEquals(asked + 1, Billing.requests.size)
        assertEquals("Purchase of $sku not completed", toast())
        assertFalse(d_2.b())
    }

    @Test
    fun startLikeProButtonsProceed() {
        for (label in listOf("Continue", "Skip")) {
            // Each label gets a fresh activity, because the first click finishes it.
            val a = open(StartLikeProActivity::class.java)
            click(a, label)
            assertTrue(label, a.isFinishing)
        }
    }
}
