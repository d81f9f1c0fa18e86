/*
 * Turns gestures reported by a ReelsTouchHandler into callbacks that the owner assigns. Assigning
 * a non-null peltedorItem builds a fresh DefaultActionHandler and a new ReelsTouchHandler, and
 * fills that handler's gesture slots with wrapper objects that forward to the action handler. Taps
 * and double taps both reach onClick. A long press pauses playback and hides the overlay, and
 * touch-up resumes it and shows the overlay again. clear detaches the current touch handler, while
 * dismissActions only drops its queued work.
 */
package com.fentavio.peltedor.verticalfeed.util

import com.fentavio.peltedor.data.PeltedorItem
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ReelsTouchBinder {
    /**
     * All five callbacks are lateinit and read only when a gesture arrives, so they must be
     * assigned before the first touch.
     */
    lateinit var onPause: () -> Unit
    lateinit var onResume: () -> Unit
    lateinit var onClick: () -> Unit
    lateinit var onSwipeHorizontal: () -> Unit
    lateinit var onOverlayVisibilityChange: (Boolean) -> Unit

    /**
     * Assigning null changes nothing else, so the previous touchHandler and actionHandler stay in
     * place.
     */
    internal var peltedorItem: PeltedorItem? by PeltedorItemObserver()
    internal var touchHandler: ReelsTouchHandler? = null
    private lateinit var actionHandler: ActionHandler

    private open inner class ActionHandler {
        open fun onClick(it: Pair<Float, Float>) = Unit
        open fun onDoubleClick(it: Pair<Float, Float>) = Unit

        /**
         * start, end and distance match the swipe slot's signature but play no part in the
         * decision.
         */
        fun onSwipe(action: ReelsTouchHandler.Action, start: Pair<Float, Float>, end: Pair<Float, Float>, distance: Float) {
            // Only the actions with ordinal 2 and 3 count as horizontal swipes
            if (action.ordinal == 2 || action.ordinal == 3) {
                onSwipeHorizontal()
            }
        }

        fun onLongPress() {
            onPause()
            onOverlayVisibilityChange.invoke(false)
        }

        fun onTouchUp() {
            onResume()
            onOverlayVisibilityChange.invoke(true)
        }
    }

    private inner class DefaultActionHandler : ActionHandler() {
        override fun onClick(it: Pair<Float, Float>) = onClick.invoke()
        override fun onDoubleClick(it: Pair<Float, Float>) = onClick.invoke()
    }

    private inner class PeltedorItemObserver : ObservableProperty<PeltedorItem?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: PeltedorItem?, newValue: PeltedorItem?) {
            if (newValue == null) {
                return
            }

            // A new handler and touch handler are built on every non-null assignment, even when
            // the same item is assigned again.
            actionHandler = DefaultActionHandler()

            touchHandler = ReelsTouchHandler().apply {
                onClick = OnClickFunction(receiver = actionHandler)
                onDoubleClick = OnDoubleClickFunction(receiver = actionHandler)
                onSwipe = OnSwipeFunction(receiver = actionHandler)
                onLongPress = OnLongPressFunction(receiver = actionHandler)
                onTouchUp = OnTouchUpFunction(receiver = actionHandler)
            }
        }
    }

    fun clear() {
        val touch = touchHandler ?: return

        // Clearing pending callbacks before unlinking item and listener keeps a queued tap or long
        // press from firing after unbinding. touchHandler itself stays set, so dismissActions can
        // still reach it.
        touch.handler().removeCallbacksAndMessages(null)
        touch.item = null
        touch.listener = null
    }

    /**
     * Drops the gestures still pending (a tap waiting for its double-tap timeout, a long press
     * being timed) without unbinding the touch handler, so the next touch works as before.
     */
    fun dismissActions() {
        touchHandler?.handler()?.removeCallbacksAndMessages(null)
    }

    /**
     * Each wrapper keeps the ActionHandler it was built with, so a later reassignment of
     * actionHandler does not reroute an existing ReelsTouchHandler.
     */
    private inner class OnClickFunction(private val receiver: ActionHandler) : (Pair<Float, Float>) -> Unit {
        override fun invoke(p1: Pair<Float, Float>) {
            receiver.onClick(p1)
        }
    }

    private inner class OnDoubleClickFunction(private val receiver: ActionHandler) : (Pair<Float, Float>) -> Unit {
        override fun invoke(p1: Pair<Float, Float>) {
            receiver.onDoubleClick(p1)
        }
    }

    private inner class OnSwipeFunction(private val receiver: ActionHandler) : (ReelsTouchHandler.Action, Pair<Float, Float>, Pair<Float, Float>, Float) -> Unit {
        override fun invoke(p1: ReelsTouchHandler.Action, p2: Pair<Float, Float>, p3: Pair<Float, Float>, p4: Float) {
            receiver.onSwipe(p1, p2, p3, p4)
        }
    }

    private inner class OnLongPressFunction(private val receiver: ActionHandler) : () -> Unit {
        override fun invoke() {
            receiver.onLongPress()
        }
    }

    private inner class OnTouchUpFunction(private val receiver: ActionHandler) : () -> Unit {
        override fun invoke() {
            receiver.onTouchUp()
        }
    }
}
