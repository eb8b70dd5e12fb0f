/*
 * Installs one object as both touch and scroll listener on a RecyclerView. The touch side records
 * where the tracked pointer started and how far it moved. The scroll side reads that motion when a
 * drag begins and stops the drag if it runs across the list's only axis. The deltas stop updating
 * once dragging starts, so they hold the movement that began the drag.
 */
package com.quavaren.hubbard.widget.recyclerview

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Keeps a drag on this list to the list's own axis when the gesture mostly goes the other way: a
 * vertical list stops a drag that moves further sideways than up or down (so a horizontal list
 * nested in it gets the swipe), and a horizontal list does the opposite. Lists that scroll both
 * ways, or neither, are left alone.
 */
fun RecyclerView.enforceSingleScrollDirection() {
    // A single instance is needed because the touch state it records is read by its scroll
    // callback.
    val enforcer = SingleScrollDirectionEnforcer()
    addOnItemTouchListener(enforcer)
    addOnScrollListener(enforcer)
}

private class SingleScrollDirectionEnforcer : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {
    /**
     * Mirrors the RecyclerView's state; updated only in onScrollStateChanged.
     */
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    /**
     * Id of the pointer whose movement is measured; -1 until the first ACTION_DOWN.
     */
    private var scrollPointerId = -1
    private var initialTouchX = 0
    private var initialTouchY = 0
    private var dx = 0
    private var dy = 0

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            // A new gesture resets the start point and clears old deltas.
            MotionEvent.ACTION_DOWN -> {
                scrollPointerId = e.getPointerId(0)
                initialTouchX = e.x.roundToInt()
                initialTouchY = e.y.roundToInt()
                dx = 0
                dy = 0
            }
            // A second finger becomes the tracked pointer from its own start point; the deltas are
            // kept until the next move.
            MotionEvent.ACTION_POINTER_DOWN -> {
                val index = e.actionIndex
                scrollPointerId = e.getPointerId(index)
                initialTouchX = e.getX(index).roundToInt()
                initialTouchY = e.getY(index).roundToInt()
            }
            MotionEvent.ACTION_MOVE -> {
                // -1 when the tracked pointer has gone, and then nothing is updated.
                val index = e.findPointerIndex(scrollPointerId)
                if (index >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    dx = e.getX(index).roundToInt() - initialTouchX
                    dy = e.getY(index).roundToInt() - initialTouchY
                }
            }
        }
        // Never takes the gesture itself; it only watches it.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState = scrollState
        scrollState = newState
        // Only a drag from rest is checked; a drag that starts while the list is still settling
        // passes unchecked.
        if (oldState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val layoutManager = recyclerView.layoutManager ?: return
            val horizontal = layoutManager.canScrollHorizontally()
            val vertical = layoutManager.canScrollVertically()
            // Lists that scroll both ways or neither are skipped.
            if (horizontal != vertical) {
                // In a vertical list, dx 30 and dy 10 stop the drag; dx 10 and dy 30 let it run. A
                // tie never stops it.
                if ((horizontal && abs(dy) > abs(dx)) || (vertical && abs(dx) > abs(dy))) {
                    recyclerView.stopScroll()
                }
            }
        }
    }
}
