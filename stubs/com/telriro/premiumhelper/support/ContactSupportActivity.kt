// Stand-in for the monetization library's contact-support screen: shows the e-mail and subject
// extras above a message field and a send button (the subject, a device-info body and the text).
package com.telriro.premiumhelper.support

import android.os.Build
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import standin.buttonList

class ContactSupportActivity : AppCompatActivity() {
  private lateinit var message: EditText

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val body = "$packageName, Android ${Build.VERSION.SDK_INT}"
    val send = app.support.SendSupportClickListener(this, intent.getStringExtra(EXTRA_SUBJECT) ?: "", body)
    val content = buttonList(this, listOf("Send" to send))
    message = EditText(this)
    content.addView(message, 0)
    content.addView(TextView(this).apply { text = intent.getStringExtra(EXTRA_SUBJECT) }, 0)
    content.addView(TextView(this).apply { text = intent.getStringExtra(EXTRA_EMAIL) }, 0)
    setContentView(content)
  }

  /** The typed message. */
  fun o(): EditText = message

  companion object {
    const val EXTRA_EMAIL = "email"
    const val EXTRA_SUBJECT = "subject"
  }
}
