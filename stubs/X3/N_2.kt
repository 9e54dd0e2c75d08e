// Stand-in for the obfuscated library helper X3.N_2, called before the templates dialog opens:
// records the activity it was given.
package X3

import android.app.Activity

object N_2 {
  @JvmField val requests = mutableListOf<String>()

  @JvmStatic
  fun e(activity: Activity) {
    requests += activity.javaClass.name
  }
}
