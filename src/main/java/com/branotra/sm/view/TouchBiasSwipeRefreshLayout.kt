/*
 * Stops SwipeRefreshLayout from intercepting a gesture once the finger has moved horizontally past
 * the system touch slop; in every other case the superclass decides.
 */
package com.branotra.sm.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.absoluteValue

/**
 * [SwipeRefreshLayout] with simple horizontal touch slop detection.
 *
 * Ignores gestures with excessive horizontal movement.
 */
class TouchBiasSwipeRefreshLayout(context: Context, attrs: AttributeSet?) :
    SwipeRefreshLayout(context, attrs) {

    private val onTouch by lazy {
        ViewConfiguration.get(context).scaledTouchSlop
    }
    private var downX = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
            }

            // Only horizontal distance from the down point counts. With a slop of 24 px, a move
            // from x 100 to 130 gives 30, so the gesture is not intercepted.
            MotionEvent.ACTION_MOVE -> if ((downX - ev.x).absoluteValue > onTouch) {
                return false
            }
        }

        return super.onInterceptTouchEvent(ev)
    }
}
