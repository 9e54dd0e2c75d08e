/*
 * A replacement span that draws nothing and only reserves space on a text line. getSize must run
 * before height is read: it marks the span laid out, records the paint's font metrics and writes
 * them into the line's metrics so the line keeps the text's ascent and descent. Reading height
 * before that goes through Checks.illegalState.
 */
package text.span

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import checks.Checks
import kotlin.math.ceil

class PlaceholderSpan : ReplacementSpan() {
    /**
     * Set to true by getSize and never reset.
     */
    var laidOut = false
    lateinit var fontMetrics: Paint.FontMetricsInt
    var width: Int = 0
    var height: Int = 0
        get() {
            if (!laidOut) {
                Checks.illegalState("PlaceholderSpan is not laid out yet.")
            }
            return field
        }
        private set

    /**
     * Left empty, so the span occupies space but paints nothing.
     */
    final override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
    }

    @SuppressLint("DocumentExceptions")
    final override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fmi: Paint.FontMetricsInt?
    ): Int {
        laidOut = true
        // Replaced from the paint on every measure call, so it reflects the most recent paint.
        fontMetrics =
          paint.fontMetricsInt
        // The descent must lie strictly below the ascent; equal values are also rejected.
        if (fontMetrics.descent <= fontMetrics.ascent) {
            Checks.illegalArgument("Invalid fontMetrics: line height can not be negative.")
        }
        width = ceil(0f).toInt()
        height = ceil(0f).toInt()
        // fmi can be null when the layout only needs the width, in which case no metrics are
        // written.
        if (fmi != null) {
            fmi.ascent = fontMetrics.ascent
            fmi.descent = fontMetrics.descent
            fmi.leading = fontMetrics.leading
            // Raises the ascent to at least the span height above the baseline. For example,
            // height 20 with ascent -15 gives ascent -20.
            if (fmi.ascent > -height) fmi.ascent = -height
            // Keeps top no lower than the ascent and bottom no higher than the descent, so the
            // extremes still contain the adjusted line.
            fmi.top = (fontMetrics.top).coerceAtMost(fmi.ascent)
            fmi.bottom = (fontMetrics.bottom).coerceAtLeast(fmi.descent)
        }
        if (!laidOut) {
            Checks.illegalState("PlaceholderSpan is not laid out yet.")
        }
        return width
    }
}
