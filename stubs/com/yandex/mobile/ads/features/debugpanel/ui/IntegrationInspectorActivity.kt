// Stand-in for the Yandex Ads SDK's integration inspector screen.
package com.yandex.mobile.ads.features.debugpanel.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity

class IntegrationInspectorActivity : AppCompatActivity() {
  lateinit var content: LinearLayout

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
    content.addView(Button(this).apply { text = "Close"; setOnClickListener(clicklisteners.DispatchClickListener(this@IntegrationInspectorActivity, 3)) })
    setContentView(content)
  }

  companion object {
    /** Closes the inspector. */
    @JvmStatic
    fun d(activity: IntegrationInspectorActivity, view: View?) = activity.finish()
  }
}
