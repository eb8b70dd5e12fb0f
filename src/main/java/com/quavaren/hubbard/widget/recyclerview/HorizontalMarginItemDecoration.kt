/*
 * An item decoration for horizontal lists: every item has margin at its start and only the last at
 * its end. With three items and margin 8 the row reads 8 A 8 B 8 C 8.
 */
package com.quavaren.hubbard.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a horizontal list by [margin] pixels: every item gets it at its start and the
 * last item also at its end, so the gaps between items equal the margins at both edges.
 */
class HorizontalMarginItemDecoration(@Px private val margin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.itemPosition(view)
        // Uses the state's count, which matches the items being laid out; an unknown position is
        // never last.
        val isLast = position >= 0 && position == state.itemCount - 1
        val start = margin
        val end = if (isLast) margin else 0
        // Start and end swap to right and left in RTL.
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.set(end, 0, start, 0)
        } else {
            outRect.set(start, 0, end, 0)
        }
    }
}
