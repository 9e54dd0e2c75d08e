/*
 * Extension functions on Logging report the outcome of Toto get-config, post-config and register
 * calls. Each success logs the response code as a string, plus the latency. Each failure puts the
 * exception message in the response-code field instead. Only the get-config pair also updates
 * analytics.isConfigSuccessful.
 */
package com.telriro.premiumhelper.toto

import analytics.Logging

internal fun Logging.onGetTotoConfig(info: TotoApiResponseInfo, totoCache: String?) {
    // Set before logging, so a response with isSuccess false also clears the flag.
    analytics.isConfigSuccessful = info.isSuccess
    if (info.isSuccess) {
        // Sent with no parameters whenever isSuccess is true.
        analytics.logEvent("First_toto_response", emptyMap())
    }
    log(
        eventName = "TotoGetConfig",
        params = mapOf(
            "splash_timeout" to false,
            "toto_response_code" to info.responseCode.toString(),
            "toto_latency" to info.responseTime,
            "x_cache" to totoCache
        )
    )
}

internal fun Logging.onGetTotoConfigFailed(error: Throwable) {
    // Any thrown error marks the config as unsuccessful.
    analytics.isConfigSuccessful = false
    log(
        eventName = "TotoGetConfig",
        params = mapOf(
            "splash_timeout" to false,
            "toto_response_code" to error.message,
            "x_cache" to ""
        )
    )
}

internal fun Logging.onPostTotoConfigSuccess(info: TotoApiResponseInfo) {
    log(
        eventName = "TotoPostConfig",
        params = mapOf(
            "toto_response_code" to info.responseCode.toString(),
            "toto_latency" to info.responseTime
        )
    )
}

internal fun Logging.onPostTotoConfigFailed(error: Exception) {
    // Only the response-code field is logged, since a failure has no latency to report.
    log(
        eventName = "TotoPostConfig",
        params = mapOf(
            "toto_response_code" to error.message
        )
    )
}

internal fun Logging.onTotoRegisterSuccess(info: TotoApiResponseInfo) {
    log(
        eventName = "TotoRegister",
        params = mapOf(
            "toto_response_code" to info.responseCode.toString(),
            "toto_latency" to info.responseTime
        )
    )
}

internal fun Logging.onTotoRegisterFailed(error: Exception) {
    log(
        eventName = "TotoRegister",
        params = mapOf(
            "toto_response_code" to error.message
        )
    )
}
