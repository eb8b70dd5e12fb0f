/*
 * An item decoration that puts margin above every item but the first, and nothing on the other
 * sides. It also holds the position helper used by the grid and horizontal decorations.
 */
package com.quavaren.hubbard.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [margin] pixels between the items of a vertical list: every item but the first gets it as
 * its top offset, so nothing is added above the first or below the last item.
 */
class VerticalMarginItemDecoration(@Px private val margin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.itemPosition(view)
        // Position 0 gets no top offset; so does an unknown position.
        outRect.set(0, if (position > 0) margin else 0, 0, 0)
    }
}

/** The adapter position of [view], or its layout position while the adapter position is unknown. */
internal fun RecyclerView.itemPosition(view: View): Int {
    // NO_POSITION while the adapter position is not known, such as during a pending update; the
    // layout position is then used.
    val position = getChildAdapterPosition(view)
    return if (position != RecyclerView.NO_POSITION) position else getChildLayoutPosition(view)
}
