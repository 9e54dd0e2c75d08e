/*
 * Builds a card in code: a message and a write-to-us text stacked vertically, with 16 dp padding.
 */
package com.rennenex.fonts.stylishletters.CustomViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import clicklisteners.ActionClickListener
import com.rennenex.fonts.stylishletters.R

/** A card asking for feedback; a tap closes the card (its child's click) and writes to support. */
class RateUsCustomView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
        // At density 3.0 the padding is 48 px on each side.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(TextView(context).apply { setText(R.string.rate_us_message) })
        addView(TextView(context).apply {
            id = R.id.rateUsButton
            setText(R.string.write_to_us)
            // This child handles its own taps, hiding the whole card. The card's
            // ActionClickListener receives taps that land outside the child.
            setOnClickListener { this@RateUsCustomView.visibility = View.GONE }
        })
        setOnClickListener(ActionClickListener(this, 4))
    }
}
