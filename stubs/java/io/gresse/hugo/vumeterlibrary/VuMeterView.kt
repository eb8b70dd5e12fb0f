/*
 * Stand-in for io.gresse.hugo.vumeterlibrary.VuMeterView (Hugo Gresse's VuMeter library), which
 * the package registry here does not serve. A View drawing three vertical bars, side by side and
 * bottom-aligned, in the theme's accent colour:
 *  - resume(animated): the bars bounce to random heights until stopped; without animation they
 *    jump to their first heights at once.
 *  - stop(animated): the bars sink to a low rest height and stay still; without animation at once.
 * It starts stopped (the app's binding adapter calls resume or stop whenever its "isPlaying" value
 * is bound). Animation runs from onDraw, so it costs nothing while the view is not drawn. Only these
 * members are here: the library's XML attributes (vumeter_*) and its other setters are not.
 */
package io.gresse.hugo.vumeterlibrary

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import kotlin.math.abs
import kotlin.math.min
import kotlin.random.Random

class VuMeterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private enum class State { PLAYING, STOPPING, STOPPED }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = accentColor(context)
    }

    /** Bar heights and their targets, as fractions of the view's height. */
    private val heights = FloatArray(BAR_COUNT) { REST_HEIGHT }
    private val targets = FloatArray(BAR_COUNT) { REST_HEIGHT }
    private var state = State.STOPPED
    private var lastFrameTime = 0L

    /** Starts (or keeps) the bars moving; [animated] false puts them at their new heights at once. */
    fun resume(animated: Boolean) {
        state = State.PLAYING
        for (i in 0 until BAR_COUNT) {
            targets[i] = randomHeight()
            if (!animated) heights[i] = targets[i]
        }
        lastFrameTime = 0L
        invalidate()
    }

    /** Brings the bars to rest; [animated] true lets them sink, false drops them at once. */
    fun stop(animated: Boolean) {
        targets.fill(REST_HEIGHT)
        if (animated && state != State.STOPPED) {
            state = State.STOPPING
        } else {
            state = State.STOPPED
            heights.fill(REST_HEIGHT)
        }
        lastFrameTime = 0L
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (state != State.STOPPED) step()

        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val width = (this.width - paddingLeft - paddingRight).toFloat()
        val height = (this.height - paddingTop - paddingBottom).toFloat()
        if (width <= 0f || height <= 0f) return

        val spacing = min(width / (BAR_COUNT * 3), dp(2f) * 2)
        val barWidth = (width - spacing * (BAR_COUNT - 1)) / BAR_COUNT
        for (i in 0 until BAR_COUNT) {
            val x = left + i * (barWidth + spacing)
            val barTop = top + height * (1f - heights[i].coerceIn(0f, 1f))
            canvas.drawRect(x, barTop, x + barWidth, top + height, paint)
        }

        if (state != State.STOPPED) postInvalidateOnAnimation()
    }

    /** Moves each bar toward its target by the time since the last frame. */
    private fun step() {
        val now = SystemClock.uptimeMillis()
        val elapsed = if (lastFrameTime == 0L) 0L else min(now - lastFrameTime, 100L)
        lastFrameTime = now
        val maxMove = SPEED_PER_SECOND * elapsed / 1000f

        var allAtRest = true
        for (i in 0 until BAR_COUNT) {
            val diff = targets[i] - heights[i]
            if (abs(diff) <= maxMove) {
                heights[i] = targets[i]
                if (state == State.PLAYING) targets[i] = randomHeight()
            } else {
                heights[i] += if (diff > 0) maxMove else -maxMove
            }
            if (heights[i] != REST_HEIGHT) allAtRest = false
        }
        if (state == State.STOPPING && allAtRest) state = State.STOPPED
    }

    private fun randomHeight(): Float = 0.25f + Random.nextFloat() * 0.75f

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private companion object {
        const val BAR_COUNT = 3
        const val REST_HEIGHT = 0.15f
        const val SPEED_PER_SECOND = 2.5f

        fun accentColor(context: Context): Int {
            val value = TypedValue()
            return if (context.theme.resolveAttribute(android.R.attr.colorAccent, value, true) &&
                value.type >= TypedValue.TYPE_FIRST_COLOR_INT &&
                value.type <= TypedValue.TYPE_LAST_COLOR_INT
            ) {
                value.data
            } else {
                Color.GRAY
            }
        }
    }
}
