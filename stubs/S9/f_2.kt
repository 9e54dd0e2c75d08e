// Stand-in for the monetization library's config source ids (obfuscated S9.f_2); c_2.b is the
// TOTO source.
package S9

class f_2(@JvmField val a: String) {
  object c_2 {
    @JvmField val b = f_2("toto")
  }
}
