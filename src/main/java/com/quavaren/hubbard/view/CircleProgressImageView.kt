/*
 * Draws a circular image inside a progress ring. onSizeChanged derives the ring bounds and the
 * image clip circle from the padded content area. onDraw draws the clipped image, then the track
 * circle and the progress arc. Both setters redraw only on a real change.
 */
package com.quavaren.hubbard.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.min

/**
 * An image shown in a circle with a progress ring around it (the profile picture with the progress
 * toward the next reward). The ring is a faint full circle with an arc of [setPercent] percent
 * (0 to 100) in [setPercentColor] over it, starting at 12 o'clock and running clockwise; the image
 * is clipped to the circle inside the ring.
 */
class CircleProgressImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Dp converted to pixels: at density 2 the ring is 8 px wide.
     */
    private val ringWidth = RING_WIDTH_DP * resources.displayMetrics.density
    private val ringGap = RING_GAP_DP * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        // Mid grey at alpha 64 of 255, so the track shows faintly under the arc.
        color = Color.argb(TRACK_ALPHA, 128, 128, 128)
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
    }
    private val ringRect = RectF()
    private val clipPath = Path()
    private var percent = 0f

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    /** Sets the share of the ring that is filled, in percent; values outside 0..100 are clamped. */
    fun setPercent(percent: Float) {
        // NaN fails every comparison, so it is mapped to 0 explicitly; otherwise 150 becomes 100
        // and -5 becomes 0.
        val clamped = if (percent.isNaN()) 0f else percent.coerceIn(0f, 100f)
        if (clamped != this.percent) {
            this.percent = clamped
            invalidate()
        }
    }

    fun setPercentColor(@ColorInt color: Int) {
        if (progressPaint.color != color) {
            progressPaint.color = color
            invalidate()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val contentLeft = paddingLeft.toFloat()
        val contentTop = paddingTop.toFloat()
        val contentWidth = (w - paddingLeft - paddingRight).toFloat()
        val contentHeight = (h - paddingTop - paddingBottom).toFloat()
        val cx = contentLeft + contentWidth / 2f
        val cy = contentTop + contentHeight / 2f
        // The smaller side sets the circle, so a non-square view gets a centred circle.
        val outerRadius = min(contentWidth, contentHeight) / 2f
        // The stroke is centred on its path, so the ring's path sits half a stroke inside the edge.
        val ringRadius = (outerRadius - ringWidth / 2f).coerceAtLeast(0f)
        ringRect.set(cx - ringRadius, cy - ringRadius, cx + ringRadius, cy + ringRadius)
        // For a 100 x 100 px view with no padding at density 2: outer radius 50, ring path radius
        // 46, image radius 50 - 8 - 6 = 36.
        val imageRadius = (outerRadius - ringWidth - ringGap).coerceAtLeast(0f)
        clipPath.reset()
        clipPath.addCircle(cx, cy, imageRadius, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        // The clip is undone before the ring is drawn, so the image circle doesn't cut the ring
        // off.
        canvas.restoreToCount(save)

        // When padding leaves no room for half a stroke, ringRadius clamps to 0 and no ring is
        // drawn.
        if (ringRect.width() > 0f) {
            canvas.drawOval(ringRect, trackPaint)
            if (percent > 0f) {
                // Starts at -90 degrees, which is 12 o'clock; 25 percent sweeps 90 degrees
                // clockwise.
                canvas.drawArc(ringRect, -90f, 360f * percent / 100f, false, progressPaint)
            }
        }
    }

    private companion object {
        const val RING_WIDTH_DP = 4f
        const val RING_GAP_DP = 3f
        const val TRACK_ALPHA = 64
    }
}
