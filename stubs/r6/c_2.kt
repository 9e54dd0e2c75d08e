// Stand-in for Material's obfuscated clear-text end-icon delegate r6.c_2: i is the edit text, q()
// is recorded.
package r6

import android.widget.EditText

class c_2(@JvmField var i: EditText?) {
  @JvmField val calls = mutableListOf<String>()

  fun q() {
    calls += "q"
  }
}
