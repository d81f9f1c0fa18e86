package com.fentavio.peltedor.verticalfeed.util

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.fentavio.peltedor.util.ScreenUtils
import kotlin.math.abs
import kotlin.math.hypot

/**
 * Turns the touches of [item] into story gestures: a tap ([onClick], reported once the double-tap
 * time has passed), a double tap, a swipe ([onSwipe] with its direction, start, end and length), a
 * long press ([onLongPress]) and the release after it ([onTouchUp]). Points are (x, y) in pixels.
 */
internal class ReelsTouchHandler {

    /** Direction of a swipe; Left and Right are the horizontal ones. */
    enum class Action { Up, Down, Left, Right }

    var onClick: ((Pair<Float, Float>) -> Unit)? = null
    var onDoubleClick: ((Pair<Float, Float>) -> Unit)? = null
    var onSwipe: ((Action, Pair<Float, Float>, Pair<Float, Float>, Float) -> Unit)? = null
    var onLongPress: (() -> Unit)? = null
    var onTouchUp: (() -> Unit)? = null

    /** Reads the touches; installed on [item] when one is set. */
    var listener: View.OnTouchListener? = View.OnTouchListener { _, event -> onTouchEvent(event) }

    /** The view whose touches are read; null detaches from the previous one. */
    var item: View? = null
        set(value) {
            field?.setOnTouchListener(null)
            field = value
            value?.setOnTouchListener(listener)
        }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val touchSlop: Float by lazy { ScreenUtils.dpToPixels(16) }
    private var downPoint: Pair<Float, Float>? = null
    private var longPressed = false
    private var moved = false
    private var pendingTap: Runnable? = null

    private val longPressRunnable = Runnable {
        longPressed = true
        onLongPress?.invoke()
    }

    /** The handler the delayed tap and long press run on. */
    fun handler(): Handler = mainHandler

    /** Feeds one touch event of the item in (same as [onTouchEvent]). */
    fun onTouch(event: MotionEvent): Boolean = onTouchEvent(event)

    fun onTouchEvent(event: MotionEvent): Boolean {
        val point = event.x to event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downPoint = point
                longPressed = false
                moved = false
                mainHandler.postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout().toLong())
            }
            MotionEvent.ACTION_MOVE -> {
                val start = downPoint ?: return true
                if (!moved && distance(start, point) > touchSlop) {
                    moved = true
                    mainHandler.removeCallbacks(longPressRunnable)
                }
            }
            MotionEvent.ACTION_UP -> {
                mainHandler.removeCallbacks(longPressRunnable)
                val start = downPoint ?: return true
                downPoint = null
                when {
                    longPressed -> onTouchUp?.invoke()
                    moved -> onSwipe?.invoke(direction(start, point), start, point, distance(start, point))
                    else -> onTap(point)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                mainHandler.removeCallbacks(longPressRunnable)
                downPoint = null
                if (longPressed) onTouchUp?.invoke()
            }
        }
        return true
    }

    private fun onTap(point: Pair<Float, Float>) {
        val pending = pendingTap
        if (pending != null) {
            mainHandler.removeCallbacks(pending)
            pendingTap = null
            onDoubleClick?.invoke(point)
            return
        }
        val tap = Runnable {
            pendingTap = null
            onClick?.invoke(point)
        }
        pendingTap = tap
        mainHandler.postDelayed(tap, ViewConfiguration.getDoubleTapTimeout().toLong())
    }

    private fun distance(start: Pair<Float, Float>, end: Pair<Float, Float>): Float =
        hypot(end.first - start.first, end.second - start.second)

    private fun direction(start: Pair<Float, Float>, end: Pair<Float, Float>): Action {
        val dx = end.first - start.first
        val dy = end.second - start.second
        return if (abs(dx) > abs(dy)) {
            if (dx > 0) Action.Right else Action.Left
        } else {
            if (dy > 0) Action.Down else Action.Up
        }
    }
}
