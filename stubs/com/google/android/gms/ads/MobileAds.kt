// Stand-in for the Google Mobile Ads SDK entry point: the ad inspector is the stand-in inspector
// screen.
package com.google.android.gms.ads

import B.O_2
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity

object MobileAds {
  /** The listener of the last inspector opened. */
  @JvmField var adInspectorListener: O_2? = null

  @JvmStatic
  fun openAdInspector(context: Context, listener: O_2) {
    // The Google Mobile Ads SDK opens its own ad inspector and calls the listener when it closes.
    // This stub instead keeps the listener in a field and starts IntegrationInspectorActivity,
    // without ever calling the listener.
    adInspectorListener = listener
    val intent = Intent(context, IntegrationInspectorActivity::class.java)
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
  }
}
