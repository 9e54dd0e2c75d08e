// Stand-in for the monetization library's preference keys (obfuscated O9.e_2): each key has a name
// and the value read when nothing is stored.
package O9

object e_2 {
  class Key(@JvmField val name: String, @JvmField val default: Any)

  /** One-time offer session counter. */
  @JvmField val P = Key("one_time_offer_session", 0)
  /** Main premium SKU. */
  @JvmField val N = Key("main_sku", "")
  /** One-time offer SKU. */
  @JvmField val O = Key("one_time_offer_sku", "")
}
