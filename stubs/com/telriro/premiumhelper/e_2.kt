// Stand-in for the monetization library's e_2: a_2.a() hands back the premium helper.
package com.telriro.premiumhelper

object e_2 {
  object a_2 {
    @JvmStatic
    fun a(): PremiumHelper = PremiumHelper.getInstance()
  }
}
