// Stand-in for Material's obfuscated end-icon delegate r6.k_2: u() is recorded.
package r6

class k_2 {
  @JvmField val calls = mutableListOf<String>()

  fun u() {
    calls += "u"
  }
}
