package com.fentavio.peltedor.util.ui

import android.view.View

/**
 * Resets of the pages of a swipeable story container. (GUESS: both put a page back in its resting
 * state, without a pending animation, offset, scale or fade, as a swipe may have left it.)
 */
object UiViewUtils {
    /** A swipe was too short to dismiss: the page returns to its resting state. */
    @JvmStatic
    fun hideView(view: View) = applyIdleState(view)

    /** Scrolling stopped: the page returns to its resting state. */
    @JvmStatic
    fun applyIdleState(view: View) {
        view.clearAnimation()
        view.translationX = 0f
        view.translationY = 0f
        view.scaleX = 1f
        view.scaleY = 1f
        view.alpha = 1f
    }
}
