// Stand-in for the monetization library's contact-support screen: shows the e-mail and subject
// extras above a message field and a send button (the subject, a device-info body and the text).
package com.telriro.premiumhelper.support

import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class ContactSupportActivity : AppCompatActivity() {
  lateinit var content: LinearLayout
  private lateinit var message: EditText

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
    content.addView(TextView(this).apply { text = intent.getStringExtra(EXTRA_EMAIL) })
    content.addView(TextView(this).apply { text = intent.getStringExtra(EXTRA_SUBJECT) })
    message = EditText(this)
    content.addView(message)
    val body = "$packageName, Android ${Build.VERSION.SDK_INT}"
    val send = app.support.SendSupportClickListener(this, intent.getStringExtra(EXTRA_SUBJECT) ?: "", body)
    content.addView(Button(this).apply { text = "Send"; setOnClickListener(send) })
    setContentView(content)
  }

  /** The typed message. */
  fun o(): EditText = message

  companion object {
    /** Request code of the screen. */
    const val f = 2
    const val EXTRA_EMAIL = "email"
    const val EXTRA_SUBJECT = "subject"
  }
}
