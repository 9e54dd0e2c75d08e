// Stand-in for the monetization library's ContactSupport: a plain mailto: intent.
package com.telriro.premiumhelper.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object ContactSupport {
  fun sendEmail(context: Context, email: String, subject: String, body: String? = null) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
      .putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
      .putExtra(Intent.EXTRA_SUBJECT, subject)
    if (body != null) intent.putExtra(Intent.EXTRA_TEXT, body)
    Utils.start(context, intent)
  }
}
