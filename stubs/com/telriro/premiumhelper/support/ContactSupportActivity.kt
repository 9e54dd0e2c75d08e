// Stand-in for the monetization library's contact-support screen: shows the e-mail and subject
// extras above a message field.
package com.telriro.premiumhelper.support

import android.os.Bundle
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
