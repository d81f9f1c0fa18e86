package com.fentavio.peltedor.util.ui

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Watches the touches of [view]: every event goes to [touchListener]; when a gesture ends (finger
 * up) [dismissListener] gets the gesture's start x and the last event, to decide on a swipe.
 */
@SuppressLint("ClickableViewAccessibility")
class SwipeDetector(view: View) {

    /** Receives the end of a gesture with the raw x where it began. */
    fun interface SwipeGestureListener {
        fun onSwipe(beginRawX: Float, event: MotionEvent)
    }

    var touchListener: ((MotionEvent) -> Unit)? = null
    var dismissListener: SwipeGestureListener? = null

    private var beginRawX = 0f

    init {
        view.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> beginRawX = event.rawX
                MotionEvent.ACTION_UP -> dismissListener?.onSwipe(beginRawX, event)
            }
            touchListener?.invoke(event)
            false
        }
    }
}
