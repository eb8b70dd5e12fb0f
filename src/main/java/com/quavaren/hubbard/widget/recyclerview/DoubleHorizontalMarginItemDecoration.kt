/*
 * An item decoration that gives every item the same offsets, whatever its position, adapter or
 * layout direction.
 */
package com.quavaren.hubbard.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every item of a horizontal list [margin] pixels on both sides, so neighbouring items are
 * twice the margin apart and the first and last items sit one margin from the edges (used for pages
 * of a slider, which each keep a margin of their own).
 */
class DoubleHorizontalMarginItemDecoration(@Px private val margin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Equal on both sides, so RTL needs no swap. With margin 8, neighbours are 16 apart and
        // the outer items are 8 from the edges.
        outRect.set(margin, 0, margin, 0)
    }
}
