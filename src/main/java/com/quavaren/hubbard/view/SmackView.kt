/*
 * Draws a round badge: two labels run along a circle inset from the edge, one around one half and
 * one centered on the other, with a white icon scaled into the middle. onMeasure derives every
 * size from the measured box and rebuilds the text paths and icon bounds, so onDraw only paints.
 * updateTextSize must run before the icon padding is computed, because that padding uses the upper
 * label's height. setBackgroundColor turns a color into an oval fill with a press ripple.
 */
package com.quavaren.hubbard.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.quavaren.hubbard.R

import kotlin.math.min

class SmackView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : View(context, attrs, defStyleAttr) {
    private val padding = context.resources.getDimension(R.dimen.smack_padding)
    private val minTextSize = context.resources.getDimension(R.dimen.smack_minimum_text)
    private val lowerText = context.getString(R.string.smack_tap_for_entry)
    private val upperText = context.getString(R.string.smack_enabled)
    /**
     * mutate gives this view its own drawable, so tinting it white leaves other users of the
     * resource untouched.
     */
    private val icon = ContextCompat.getDrawable(context, R.drawable.ic_reward_smack_the_track)?.mutate()?.apply {
        setTint(ContextCompat.getColor(context, R.color.white))
    }
    /**
     * The icon's intrinsic size, copied as the source rectangle each time the icon is fitted.
     */
    private val iconRectInitial = RectF(0f, 0f, icon?.intrinsicWidth?.toFloat() ?: 0f, icon?.intrinsicHeight?.toFloat() ?: 0f)
    private val iconRect = RectF()
    private val iconBounds = RectF()
    private val iconMatrix = Matrix()
    private var upperTextBounds: Rect = Rect()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        color = ContextCompat.getColor(context, R.color.white)
        typeface = ResourcesCompat.getFont(context, R.font.lato_regular)
        letterSpacing = 0.1f
    }
    private val lowerPath = Path()
    private val upperPath = Path()
    private var outerRadius: Float = 0f
    private var innerRadius: Float = 0f
    private var iconPadding: Float = 0f
    private var halfCircumference: Float = 0f
    private var centerX: Float = 0f
    private var centerY: Float = 0f

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun setBackgroundColor(color: Int) {
        val shape = ShapeDrawable(OvalShape())
        shape.paint.color = color
        // The same oval serves as both content and ripple mask, so the press highlight, black at
        // 64 of 255 alpha, stays inside the circle.
        background = RippleDrawable(ColorStateList.valueOf(Color.argb(64, 0, 0, 0)), shape, shape)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        centerX = measuredWidth.toFloat() / 2
        centerY = measuredHeight.toFloat() / 2
        // The circle fits the shorter side; a 200x160 view gives center (100, 80) and an outer
        // radius of 80.
        outerRadius = min(centerX, centerY)
        innerRadius = outerRadius - padding
        // Half the length of the text circle; the lower label is sized to fill it.
        halfCircumference = 3.1415927f * innerRadius
        updateTextSize(halfCircumference)
        lowerPath.reset()
        // Both paths trace the same circle in opposite directions, so the two labels run around it
        // in opposite senses.
        lowerPath.addCircle(centerX, centerY, innerRadius, Path.Direction.CCW)
        upperPath.reset()
        upperPath.addCircle(centerX, centerY, innerRadius, Path.Direction.CW)
        // Keeps the icon inside the band taken by the padding and the upper label's height.
        iconPadding = padding * 3f + upperTextBounds.height()
        iconBounds.set(centerX - outerRadius + iconPadding, centerY - outerRadius + iconPadding, centerX + outerRadius - iconPadding, centerY + outerRadius - iconPadding)
        iconRect.set(iconRectInitial)
        // CENTER scales the icon into iconBounds without changing its aspect ratio and centers it;
        // roundOut then gives whole-pixel bounds that contain the result.
        iconMatrix.setRectToRect(iconRect, iconBounds, Matrix.ScaleToFit.CENTER)
        iconMatrix.mapRect(iconRect)
        icon?.bounds = Rect().also { iconRect.roundOut(it) }
    }

    override fun onDraw(canvas: Canvas) {
        // Starting half a circumference along the path puts the lower label on the half of the
        // circle opposite the path's start.
        canvas.drawTextOnPath(lowerText, lowerPath, halfCircumference, 0f, textPaint)
        // Three quarters of the circumference minus half the label width centers the upper label
        // on that point, and a vertical offset of the label's height moves it one line off the
        // path.
        canvas.drawTextOnPath(upperText, upperPath, halfCircumference * 1.5f - upperTextBounds.width() / 2f, upperTextBounds.height().toFloat(), textPaint)
        icon?.draw(canvas)
    }

    /**
     * Grows the text size one pixel at a time from the minimum until the lower label is at least
     * width long, so it just covers the half circle. If it already is at the minimum, the minimum
     * stays. The upper label is then measured at that same size.
     */
    private fun updateTextSize(width: Float) {
        var textSize: Float = minTextSize
        textPaint.textSize = textSize

        while (textPaint.measureText(lowerText) < width) {
            textSize++
            textPaint.textSize = textSize
        }

        textPaint.getTextBounds(upperText, 0, upperText.length, upperTextBounds)
    }
}
