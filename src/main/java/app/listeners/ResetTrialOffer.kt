/*
 * Logs, at info level through Timber, the offer session and SKU from before the reset next to the
 * values the preference holds now. Nothing is changed.
 */
package app.listeners

import com.telriro.premiumhelper.b_2
import timber.log.Timber

/**
 * Runs after the secret settings reset the one-time offer: reports what was stored before, the
 * offer session and the SKU, so a tester can tell what the reset replaced.
 */
suspend fun resetTrialOffer(preference: b_2.Config, previousOfferSession: Int?, previousSku: String) {
    // A null previous session prints as "null" through %s.
    Timber.i(
        "One-time offer reset: session %s -> %s, SKU '%s' -> '%s'",
        previousOfferSession, preference.g(O9.e_2.P), previousSku, preference.g(O9.e_2.N)
    )
}
