package app.logging

import logsetup.LogInit

/**
 * Each instance gets its own delegate from LogInit.create(null).
 */
class LogDelegates {
    // The delegate is created when the instance is constructed.
    val log by LogInit.create(null)
}
