// Stand-in for the Yandex Ads SDK's integration inspector screen.
package com.yandex.mobile.ads.features.debugpanel.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import standin.buttonList

class IntegrationInspectorActivity : AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(buttonList(this, listOf("Close" to clicklisteners.DispatchClickListener(this, 3))))
  }

  companion object {
    /** Closes the inspector. */
    @JvmStatic
    fun d(activity: IntegrationInspectorActivity, view: View?) = activity.finish()
  }
}
