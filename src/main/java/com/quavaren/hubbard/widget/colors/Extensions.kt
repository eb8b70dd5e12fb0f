/*
 * Helpers on colour ints built on ColorUtils. colorWithAlpha clamps the fraction and rounds, so
 * 0.5 gives 128. Luminance drives isLightColor (above 0.5) and isSimilarTo (less than 0.15 apart).
 * Parsing returns null on failure, and hex output masks off alpha: 0x80FF8800 gives "#FF8800".
 */
package com.quavaren.hubbard.widget.colors

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The colour with its alpha replaced, alpha from 0 (clear) to 1 (opaque).
 */
@ColorInt
fun colorWithAlpha(@ColorInt color: Int, alpha: Float): Int =
    ColorUtils.setAlphaComponent(color, (alpha.coerceIn(0f, 1f) * 255).roundToInt())

/**
 * The colour's relative luminance, 0 for black to 1 for white.
 */
fun colorBrightness(@ColorInt color: Int): Float = ColorUtils.calculateLuminance(color).toFloat()

/**
 * Light enough that dark text reads on it.
 */
val Int.isLightColor: Boolean get() = colorBrightness(this) > 0.5f

/**
 * True when the two colours are too close in luminance to stand apart.
 */
fun Int.isSimilarTo(@ColorInt other: Int): Boolean = abs(colorBrightness(this) - colorBrightness(other)) < 0.15f

/**
 * Parses "#RRGGBB", "#AARRGGBB" or a colour name; null for anything else, blank included.
 */
@ColorInt
fun String.toColorIntOrNull(): Int? = try {
    // Surrounding spaces are trimmed before parsing.
    Color.parseColor(trim())
} catch (e: IllegalArgumentException) {
    // Unknown names and malformed hex end up as null.
    null
} catch (e: IndexOutOfBoundsException) {
    // Also caught so that every bad input gives null rather than an exception.
    null
}

/**
 * "#RRGGBB", alpha left out.
 */
fun Int.toHexColorString(): String = String.format("#%06X", this and 0xFFFFFF)
