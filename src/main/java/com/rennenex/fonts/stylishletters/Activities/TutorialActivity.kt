/*
 * Shows the tutorial image above a get-started button in a vertical LinearLayout built in code.
 * The button's click goes to an ActionClickListener built with this activity and 1.
 */
package com.rennenex.fonts.stylishletters.Activities

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import clicklisteners.ActionClickListener
import com.rennenex.fonts.stylishletters.R

/** The introduction: the tutorial image and a button that goes on to the editor. */
class TutorialActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = LinearLayout(this)
        list.orientation = LinearLayout.VERTICAL
        list.addView(ImageView(this).apply { setImageResource(R.drawable.tutorial) })
        list.addView(Button(this).apply {
            setText(R.string.get_started)
            // This ActionClickListener comes from the clicklisteners package, not the
            // app.listeners one the settings use.
            setOnClickListener(ActionClickListener(this@TutorialActivity, 1))
        })
        setContentView(list)
    }
}
