/*
 * One position-based click callback that BaseViewHolder calls for every adapter here.
 */
package com.quavaren.hubbard.widget.binding

/**
 * Receives the click on a bound row; [position] is the holder's adapter position.
 */
interface BaseItemClickListener {
    fun onItemClick(position: Int)
}
