/*
 * Wraps one scrollable child inside a ViewPager2 and decides, per touch, whether the pager or the
 * child owns a drag. Each intercepted event walks up the view tree to the nearest ViewPager2. Only
 * if the child can scroll along that pager's orientation does it toggle
 * requestDisallowInterceptTouchEvent on its direct parent. Touch-down records the start point and
 * blocks parents; moves past touch slop keep or release that block depending on the drag direction
 * and whether the child can still scroll that way. The host itself only returns FrameLayout's
 * default interception.
 */
package com.branotra.sm.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import logging.ErrorLogger
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Set once in init from ViewConfiguration: the pixel distance a move must exceed to count as a
     * drag.
     */
    private var touchSlop = 0
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    init {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
    }

    private fun canScroll(delta: Float, orientation: Int): Boolean {
        // Sign is flipped, so a finger delta of +30 gives direction -1, asking whether the child
        // can scroll back toward its start.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> {
                // Only the first child is checked; a missing child counts as unable to scroll.
                getChildAt(0)?.canScrollHorizontally(direction) ?: false
            }

            ViewPager2.ORIENTATION_VERTICAL -> {
                getChildAt(0)?.canScrollVertically(direction) ?: false
            }

            else -> ErrorLogger.logError().let { false }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        var parentView = parent as? View
        var pager: ViewPager2? = null
        while (parentView != null && pager == null) {
            if (parentView is ViewPager2) {
                pager = parentView
            }
            parentView = parentView?.parent as? View
        }
        pager?.let { viewPager ->
            val orientation = viewPager.orientation
            // Check both scroll directions
            if (!canScroll(-1f, orientation) && !canScroll(1f, orientation)) {
                // A child that cannot scroll either way gets no special handling, so the pager
                // receives the gesture normally.
                return super.onInterceptTouchEvent(ev)
            }
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Only set on down, so later dx and dy measure from the touch-down point, not
                    // the previous move.
                    lastTouchX = ev.x
                    lastTouchY = ev.y
                    // Disable parent interception
                    parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = ev.x - lastTouchX
                    val dy = ev.y - lastTouchY
                    val isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                    // The pager-axis component is halved. With a horizontal pager and slop 8,
                    // dx=20, dy=12 gives 10 vs 12, so parents may intercept; dx=30, dy=12 gives 15
                    // vs 12, so the child keeps the drag if it can scroll by dx.
                    val scaledDx = dx.absoluteValue * if (isHorizontal) .5f else 1f
                    val scaledDy = dy.absoluteValue * if (isHorizontal) 1f else .5f

                    // Below slop nothing changes, so the block set on touch-down stays.
                    if (scaledDx > touchSlop || scaledDy > touchSlop) {
                        if (isHorizontal == (scaledDy > scaledDx)) {
                            // Gesture is perpendicular, allow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            // Gesture is accepted, disable parents interception
                            if (canScroll(if (isHorizontal) dx else dy, orientation)) {
                                parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(ev)
    }
}
