// Stand-in for the Yandex Ads SDK's obfuscated click target p61: records the clicks.
package yads

import android.view.View

class p61 {
  @JvmField val calls = mutableListOf<String>()

  companion object {
    @JvmStatic
    fun a(target: p61, view: View?) {
      target.calls += "a"
    }
  }
}
