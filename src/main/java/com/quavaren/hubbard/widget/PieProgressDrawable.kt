/*
 * Draws a progress pie as a drawable: an optional full disc with a wedge on top whose sweep
 * follows a stored percentage. The setters change paint or state and call invalidateSelf, so the
 * host redraws. draw works out the square from the current bounds on every call, so resizing needs
 * no extra step.
 */
package com.quavaren.hubbard.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import kotlin.math.min

/**
 * A filled circle (the background colour) with a pie slice of [percent] (0 to 100) drawn over it in
 * the foreground colour, starting at 12 o'clock and running clockwise. The pie is centred in the
 * bounds and as large as the shorter side.
 */
class PieProgressDrawable : Drawable() {
    /**
     * Foreground paint for the wedge; it also carries the drawable's alpha.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    /**
     * Background starts transparent, so no disc is drawn until setBackgroundColor gives it alpha.
     */
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.TRANSPARENT
    }
    /**
     * Reused on every draw so no RectF is allocated while drawing.
     */
    private val oval = RectF()
    private var percent = 0f

    /** Sets the filled share, in percent; values outside 0..100 are clamped. */
    fun setPercent(percent: Float) {
        // NaN would pass through coerceIn, so it is mapped to 0 first; 150 becomes 100 and -5
        // becomes 0.
        val clamped = if (percent.isNaN()) 0f else percent.coerceIn(0f, 100f)
        // Redraws only when the clamped value changes.
        if (clamped != this.percent) {
            this.percent = clamped
            invalidateSelf()
        }
    }

    fun setColor(@ColorInt color: Int) {
        paint.color = color
        invalidateSelf()
    }

    fun setBackgroundColor(@ColorInt color: Int) {
        backgroundPaint.color = color
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        if (b.isEmpty) return
        // Bounds of 200x100 give a 100-pixel circle whose left edge is at centreX - 50, vertically
        // filling the box.
        val size = min(b.width(), b.height()).toFloat()
        val left = b.exactCenterX() - size / 2f
        val top = b.exactCenterY() - size / 2f
        oval.set(left, top, left + size, top + size)
        // A fully transparent background is skipped.
        if (backgroundPaint.alpha != 0) {
            canvas.drawOval(oval, backgroundPaint)
        }
        if (percent > 0f) {
            // -90 degrees is 12 o'clock; 25 percent sweeps 90 degrees to 3 o'clock. useCenter true
            // closes the arc into a wedge.
            canvas.drawArc(oval, -90f, 360f * percent / 100f, true, paint)
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun getAlpha(): Int = paint.alpha

    /**
     * The filter goes to both paints so the disc and the wedge are tinted alike.
     */
    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        backgroundPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
