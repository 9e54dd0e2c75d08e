// Stand-in for the monetization library's premium status (obfuscated d_2): not premium unless a
// test calls set(true).
package com.telriro.premiumhelper

object d_2 {
  private var premium = false

  @JvmStatic
  fun b(): Boolean = premium

  @JvmStatic
  fun set(premium: Boolean) {
    this.premium = premium
  }
}
