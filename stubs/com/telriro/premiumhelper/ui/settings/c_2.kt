// Stand-in for the monetization library's privacy options (consent) launcher, obfuscated c_2: there
// is no consent SDK, so it records the request and shows a Toast.
package com.telriro.premiumhelper.ui.settings

import android.app.Activity
import android.widget.Toast

object c_2 {
  /** Class names of the activities that asked, in order. */
  @JvmField val requests = mutableListOf<String>()

  @JvmStatic
  fun a(activity: Activity) {
    requests += activity.javaClass.name
    Toast.makeText(activity, "Privacy options are not available", Toast.LENGTH_SHORT).show()
  }
}
