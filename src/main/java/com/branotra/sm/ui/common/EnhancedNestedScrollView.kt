/*
 * NestedScrollView that pins chosen sticky children by translating them down as content scrolls
 * past, caps fling speed, calls a load-more callback at the bottom, and skips scrolling for
 * touches that start in chosen views. updateStickyOffsets works out the scroll position at which
 * each sticky view starts to stick. onLayout and replaceStickyViews refresh those offsets, and
 * onScrollChanged reads them by index, so both lists must stay the same length. Focus landing in a
 * sticky view drops the next scrollTo. Requests to show a rectangle whose top matches a sticky
 * view's top are refused.
 */
package com.branotra.sm.ui.common

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import kotlin.math.absoluteValue

class EnhancedNestedScrollView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {
    init {
        overScrollMode = OVER_SCROLL_NEVER
    }

    var scrollDisabledViews: List<View> = listOf()
    var onLoadMoreListener: (() -> Unit)? = null
    /**
     * Invoked for every sticky view on every scroll change, not only when its state flips.
     */
    var onStickinessChanged: ((View, Boolean) -> Unit)? = null

    private val stickyViews = mutableListOf<View>()
    private val stickyOffsets = mutableListOf<Int>()
    private var touchInScrollDisabledView = false
    private var focusInScrollDisabledView = false

    /** Replaces the sticky views (pinned in this order once scrolled past) and recomputes their offsets. */
    fun replaceStickyViews(views: Array<out View>) {
        stickyViews.clear()
        stickyViews.addAll(views)
        updateStickyOffsets()
    }

    fun updateStickyOffsets() {
        stickyOffsets.clear()

        stickyViews.forEachIndexed { index, stickyView ->
            if (index == 0) {
                // The first view sticks once scrollY passes its own top.
                stickyOffsets.add(index, stickyView.top)
            } else {
                // Each later view sticks at its top minus the heights of all earlier sticky views,
                // so it stacks below them. Example: tops 100 and 300 with a first height of 50
                // give offsets 100 and 250.
                var stickyHeight = 0
                repeat(index) { stickyHeight += stickyViews[it].height }
                stickyOffsets.add(index, (stickyView.top - stickyHeight).absoluteValue)
            }
        }
    }

    override fun fling(velocityY: Int) {
        super.fling(when {
            // Limits fling velocity to the range -18000 to 18000 in either direction.
            velocityY > 0 -> velocityY.coerceAtMost(18000)
            else -> velocityY.coerceAtLeast(-18000)
        })
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A DOWN inside the visible rect of any listed view marks the whole gesture, and
                // UP clears the mark.
                touchInScrollDisabledView = scrollDisabledViews
                        .map { Rect().also { r -> it.getGlobalVisibleRect(r) } }
                        .any { rect ->
                            rect.contains(event.rawX.toInt(), event.rawY.toInt())
                        }
            }
            MotionEvent.ACTION_UP -> touchInScrollDisabledView = false
        }
        return super.onInterceptTouchEvent(event)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        updateStickyOffsets()
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        val top = scrollY
        stickyViews.forEachIndexed { index, stickyView ->
            val offset = stickyOffsets[index]
            if (top > offset) {
                // Shifts the view by how far scrolling has passed its offset, which keeps it at
                // the top; translationZ 1 draws it above its siblings. Example: offset 250 and
                // scrollY 300 give translationY 50.
                stickyView.translationY = (top - offset).toFloat()
                stickyView.translationZ = 1f
                onStickinessChanged?.invoke(stickyView, true)
            } else {
                stickyView.translationY = 0f
                stickyView.translationZ = 0f
                onStickinessChanged?.invoke(stickyView, false)
            }
        }

        super.onScrollChanged(l, t, oldl, oldt)

        onLoadMoreListener?.let {
            // d is the largest scroll offset, so the callback fires on each scroll change at or
            // beyond the bottom.
            val d = getChildAt(0).measuredHeight - measuredHeight
            if (t >= d) it.invoke()
        }
    }

    /**
     * While a marked gesture is active, events are reported as consumed and the base scrolling is
     * not run.
     */
    override fun onTouchEvent(event: MotionEvent) = touchInScrollDisabledView || super.onTouchEvent(event)

    override fun requestChildFocus(child: View, focused: View) {
        val focus = child.findFocus()
        // Sets the flag when focus is a sticky view or lies inside one; the next scrollTo reads
        // it.
        focusInScrollDisabledView = stickyViews.any {
            focus == it || isDescendantOf(it, focus)
        }
        super.requestChildFocus(child, focused)
    }

    override fun requestChildRectangleOnScreen(child: View, rectangle: Rect?, immediate: Boolean): Boolean {
        val stickyRects = stickyViews.map { Rect(it.left, it.top, it.right, it.bottom) }
        if (stickyRects.isNotEmpty()) {
            stickyRects.forEach {
                // A matching top edge is treated as a request for a sticky view, and returning
                // false declines to scroll.
                if (rectangle != null && it.top == rectangle.top) return false
            }
        }
        return super.requestChildRectangleOnScreen(child, rectangle, immediate)
    }

    override fun scrollTo(x: Int, y: Int) {
        // Drops exactly one scroll after such a focus change, then clears the flag.
        if (focusInScrollDisabledView) {
            focusInScrollDisabledView = false
        } else {
            super.scrollTo(x, y)
        }
    }

    companion object {
        // Walks up the parent chain of child looking for parent
        fun isDescendantOf(parent: View, child: View): Boolean {
            // The recursion ends at a parent that is not a View, such as the view hierarchy's
            // root.
            val group = child.parent as? View ?: return false
            return group == parent || isDescendantOf(parent, group)
        }
    }
}
