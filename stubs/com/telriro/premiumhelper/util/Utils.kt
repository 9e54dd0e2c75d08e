// Stand-in for the monetization library's Utils: opens URLs and the app's store page with plain
// intents instead of an in-app review.
package com.telriro.premiumhelper.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

object Utils {
  /** The fromRelaunch flag of each review request, in order. */
  @JvmField val reviewRequests = mutableListOf<Boolean>()

  fun openUrl(activity: Activity, url: String) {
    start(activity, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
  }

  /** Opens the store page of the app's package. */
  suspend fun requestReview(activity: Activity, fromRelaunch: Boolean) {
    reviewRequests += fromRelaunch
    start(activity, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
  }

  /** Starts the intent; with no app to take it, shows a Toast and answers false. */
  internal fun start(context: Context, intent: Intent): Boolean {
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return try {
      context.startActivity(intent)
      true
    } catch (e: ActivityNotFoundException) {
      Toast.makeText(context, "No app can open ${intent.data}", Toast.LENGTH_SHORT).show()
      false
    }
  }
}
