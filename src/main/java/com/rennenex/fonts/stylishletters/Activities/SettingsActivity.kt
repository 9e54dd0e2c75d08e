/*
 * Builds the settings screen in code: a vertical LinearLayout of buttons followed by the rate-us
 * card, all inside a ScrollView. Buttons appear top to bottom in the order addButton is called,
 * and each is wired to its own listener object built with this activity. Back presses finish the
 * activity.
 */
package com.rennenex.fonts.stylishletters.Activities

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import app.listeners.ActionClickListener
import app.listeners.BackPressActivity
import app.listeners.SettingsClickListener
import app.listeners.SettingsClickListener2
import app.listeners.SettingsScreenClickListener
import app.listeners.TemplatesClickListener
import app.listeners.TutorialClickListener
import app.premium.ui.ActivityClickHandler
import app.premium.ui.ClickHandler
import com.rennenex.fonts.stylishletters.CustomViews.RateUsCustomView
import com.rennenex.fonts.stylishletters.R

/** The settings: one button for each of its handlers, and the rate-us card. */
class SettingsActivity : BackPressActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = LinearLayout(this)
        list.orientation = LinearLayout.VERTICAL
        addButton(list, R.string.back, ActionClickListener(this, 0))
        addButton(list, R.string.rate_us, SettingsClickListener(this, 0))
        addButton(list, R.string.privacy_policy, SettingsClickListener2(this))
        addButton(list, R.string.terms, TemplatesClickListener(this, 0))
        addButton(list, R.string.privacy_options, SettingsScreenClickListener(this))
        addButton(list, R.string.contact_support, TutorialClickListener(this, 0))
        addButton(list, R.string.remove_ads, ClickHandler(this, 1))
        addButton(list, R.string.restore_purchases, ActivityClickHandler(this, 1))
        list.addView(RateUsCustomView(this, null))
        // A ScrollView holds a single child, hence the LinearLayout wrapper. It lets the list
        // scroll when the buttons and card are taller than the screen.
        setContentView(ScrollView(this).apply { addView(list) })
    }

    /**
     * text is a string resource id, resolved by setText(Int).
     */
    private fun addButton(list: LinearLayout, text: Int, listener: View.OnClickListener) {
        val button = Button(this)
        button.setText(text)
        button.setOnClickListener(listener)
        list.addView(button)
    }

    /**
     * Finishing closes only this screen.
     */
    override fun handleBackPress() {
        finish()
    }
}
