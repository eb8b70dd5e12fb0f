/*
 * Turns touch events into nested scroll calls through a NestedScrollingChildHelper, to which all
 * NestedScrollingChild3 methods forward. onTouchEvent works on a copy of each event, shifted by
 * how far the parent has moved the view, and tracks the last finger y. It starts the nested scroll
 * on down and stops it on up or cancel.
 */
package com.quavaren.hubbard.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

/**
 * A [WebView] that takes part in nested scrolling, so that inside a NestedScrollView or a
 * CoordinatorLayout the parent scrolls first and the page gets what is left of each vertical drag
 * (the contest page below a collapsing header). Each move is offered to the parent with
 * dispatchNestedPreScroll, the web view then scrolls itself, and the distance it could not use is
 * handed back with dispatchNestedScroll.
 */
class NestedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr), NestedScrollingChild3 {
    private val childHelper = NestedScrollingChildHelper(this)
    /**
     * Reused for every move; the parent writes here how far it moved this view in the window.
     */
    private val scrollOffset = IntArray(2)
    /**
     * Reused for every move; the parent writes here how much of the offered distance it took.
     */
    private val scrollConsumed = IntArray(2)
    /**
     * Finger y of the previous event in view coordinates, corrected for the view's own movement.
     */
    private var lastY = 0
    /**
     * Total distance the parent has moved the view since ACTION_DOWN, reset on each down.
     */
    private var nestedOffsetY = 0

    init {
        // Calls the override below, which runs after the helper exists.
        isNestedScrollingEnabled = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A copy is changed so the caller's event stays as it was; the copy is recycled before
        // returning.
        val motion = MotionEvent.obtain(event)
        val action = event.actionMasked
        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0
        }
        // The parent may have moved this view since the gesture began; the event is shifted by
        // that much so the web view sees a steady finger.
        motion.offsetLocation(0f, nestedOffsetY.toFloat())
        val eventY = event.y.toInt()
        val handled: Boolean
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                lastY = eventY
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH)
                handled = super.onTouchEvent(motion)
            }
            MotionEvent.ACTION_MOVE -> {
                // Positive when the finger moves up, which asks for a larger scrollY.
                var deltaY = lastY - eventY
                // Cleared first so that values from the previous move are never read.
                scrollConsumed.fill(0)
                scrollOffset.fill(0)
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset, ViewCompat.TYPE_TOUCH)) {
                    // For example, lastY 500 and eventY 480 give deltaY 20; if the parent takes
                    // 12, then 8 is left for the page.
                    deltaY -= scrollConsumed[1]
                    motion.offsetLocation(0f, -scrollOffset[1].toFloat())
                    nestedOffsetY += scrollOffset[1]
                }
                // Subtracting the offset keeps later deltas from counting the view's own movement
                // as finger travel.
                lastY = eventY - scrollOffset[1]
                val oldScrollY = scrollY
                handled = super.onTouchEvent(motion)
                // The page's share is measured from the change in scrollY around WebView's own
                // handling.
                val scrolledDeltaY = scrollY - oldScrollY
                // Continuing the example, if the page scrolls 5, the remaining 3 go to the parent
                // as unconsumed.
                val unconsumedY = deltaY - scrolledDeltaY
                scrollOffset.fill(0)
                if (dispatchNestedScroll(0, scrolledDeltaY, 0, unconsumedY, scrollOffset, ViewCompat.TYPE_TOUCH)) {
                    lastY -= scrollOffset[1]
                    nestedOffsetY += scrollOffset[1]
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // WebView gets the final event before the nested scroll is stopped.
                handled = super.onTouchEvent(motion)
                stopNestedScroll(ViewCompat.TYPE_TOUCH)
            }
            else -> handled = super.onTouchEvent(motion)
        }
        motion.recycle()
        return handled
    }

    // NestedScrollingChild: everything goes through the helper.

    @Suppress("SENSELESS_COMPARISON")
    override fun setNestedScrollingEnabled(enabled: Boolean) {
        // May be called from View's constructor, before the helper exists.
        if (childHelper != null) childHelper.isNestedScrollingEnabled = enabled
    }

    override fun isNestedScrollingEnabled(): Boolean = childHelper.isNestedScrollingEnabled

    /**
     * The helper treats the untyped calls as touch scrolling.
     */
    override fun startNestedScroll(axes: Int): Boolean = childHelper.startNestedScroll(axes)

    override fun startNestedScroll(axes: Int, type: Int): Boolean = childHelper.startNestedScroll(axes, type)

    override fun stopNestedScroll() = childHelper.stopNestedScroll()

    override fun stopNestedScroll(type: Int) = childHelper.stopNestedScroll(type)

    override fun hasNestedScrollingParent(): Boolean = childHelper.hasNestedScrollingParent()

    override fun hasNestedScrollingParent(type: Int): Boolean = childHelper.hasNestedScrollingParent(type)

    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?
    ): Boolean = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)

    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int
    ): Boolean = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type)

    /**
     * The NestedScrollingChild3 form: the parent also reports what it took into consumed, and this
     * returns nothing.
     */
    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int,
        consumed: IntArray
    ) = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean =
        childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?, type: Int): Boolean =
        childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)

    /**
     * Only passed on; onTouchEvent itself never dispatches flings.
     */
    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        childHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        childHelper.dispatchNestedPreFling(velocityX, velocityY)

    override fun onDetachedFromWindow() {
        childHelper.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }
}
