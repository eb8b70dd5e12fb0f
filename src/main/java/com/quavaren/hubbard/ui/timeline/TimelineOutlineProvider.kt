/*
 * Gives a view an outline with only its top corners rounded.
 */
package com.quavaren.hubbard.ui.timeline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * The outline of a card that slides up from the bottom: the top corners rounded by [cornerRadius],
 * the bottom square (the rounded rectangle reaches one radius below the view).
 */
class TimelineOutlineProvider(private val cornerRadius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // Example: a 300 by 200 view with radius 24 gets a rectangle 224 high, so both lower
        // rounded corners lie outside the view.
        outline.setRoundRect(0, 0, view.width, view.height + cornerRadius.toInt(), cornerRadius)
    }
}
