/*
 * Wraps a child drawable and draws it scaled by one factor on both axes. Alpha, color filter,
 * opacity and the animation calls are forwarded to the child. draw saves the canvas, scales it,
 * draws the child and restores in a finally block, so the scale does not carry over into later
 * drawing even if the child throws.
 */
package app.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import math.MathUtil

// Draws the child drawable scaled by the same factor on both axes.
class ScaledDrawable(
    val child: Drawable,
    sx: Float,
) : Drawable(), Animatable {
    val scaleX: Float = sx
    val scaleY: Float = sx

    override fun draw(canvas: Canvas) {
        val saveCount: Int = canvas.save()
        try {
            canvas.scale(scaleX, scaleY)
            child.draw(canvas)

        } finally {
            // restoreToCount also unwinds any saves the child left unbalanced, back to the level
            // taken before scaling.
            canvas.restoreToCount(saveCount)
        }
    }

    override fun setAlpha(alpha: Int) {
        child.alpha = alpha
    }

    override fun isRunning(): Boolean {
        // A child that is not Animatable is always reported as not running.
        return child is Animatable && child.isRunning
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        child.colorFilter = colorFilter
    }

    override fun start() {
        // A child that is not Animatable makes start and stop do nothing.
        if (child is Animatable) {
            child.start()
        }
    }

    override fun stop() {
        if (child is Animatable) {
            child.stop()
        }
    }

    override fun getIntrinsicWidth(): Int {
        // -1 means no intrinsic size and is passed through unscaled. Otherwise the size is scaled,
        // e.g. width 24 with factor 1.5 gives 36.
        return if (child.intrinsicWidth == -1) {
            -1
        } else MathUtil.roundToInt(child.intrinsicWidth * scaleX)
    }

    override fun getIntrinsicHeight(): Int {
        return if (child.intrinsicHeight == -1) {
            -1
        } else MathUtil.roundToInt(child.intrinsicHeight * scaleY)
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        return child.opacity
    }

}
