// Stand-in for the Vungle Ads SDK's obfuscated click target K: records the clicks.
package com.vungle.ads

import android.view.View

class K {
  @JvmField val calls = mutableListOf<String>()

  companion object {
    @JvmStatic
    fun e(target: K, view: View?) {
      target.calls += "e"
    }

    @JvmStatic
    fun c(target: K, view: View?) {
      target.calls += "c"
    }
  }
}
