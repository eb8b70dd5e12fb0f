/*
 * An item decoration that spaces grid cells: it finds each item's column, span width and row from
 * the grid's span lookup. It then splits the margin between cell sides so every column gap is the
 * same. Without a grid manager each item is its own single-column row.
 */
package com.quavaren.hubbard.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the cells of a vertical grid by [margin] pixels: columns are [margin] apart (the gap is
 * shared between the two neighbouring cells, nothing at the outer edges) and every row after the
 * first gets [margin] above it. Without a [GridLayoutManager] the list is treated as one column.
 */
class GridSpanMarginItemDecoration(@Px private val margin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Falls back to layout position while the adapter position is unknown.
        val position = parent.itemPosition(view)
        val layoutManager = parent.layoutManager as? GridLayoutManager
        val spanCount = layoutManager?.spanCount ?: 1
        val lookup = layoutManager?.spanSizeLookup
        // A negative position, or no grid, means column 0.
        val column = if (lookup != null && position >= 0) lookup.getSpanIndex(position, spanCount) else 0
        val spanSize = if (lookup != null && position >= 0) lookup.getSpanSize(position) else 1
        // Without a grid the position is the row, so only the first item lacks a top gap.
        val row = if (lookup != null && position >= 0) lookup.getSpanGroupIndex(position, spanCount) else position
        // A cell spanning several columns takes its end offset from its last column.
        val lastColumn = column + spanSize - 1

        // Each column gives up the same width: column c keeps c * m / n on its start side and
        // m - (c + 1) * m / n on its end side, so every gap between columns is exactly m.
        val start = column * margin / spanCount
        // n 3 and m 12: column 0 gets 0/8, column 1 gets 4/4, column 2 gets 8/0, so both gaps are
        // 12. A full-width item gets 0 on both sides.
        val end = margin - (lastColumn + 1) * margin / spanCount
        val top = if (row > 0) margin else 0
        // Rect's left and right are absolute, so in RTL start and end are swapped.
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.set(end, top, start, 0)
        } else {
            outRect.set(start, top, end, 0)
        }
    }
}
