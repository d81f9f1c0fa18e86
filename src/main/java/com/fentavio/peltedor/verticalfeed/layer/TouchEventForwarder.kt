/*
 * Sets the feed's horizontalScrollActive flag, then passes the touch event on, so the handler runs
 * with the flag already true.
 */
package com.fentavio.peltedor.verticalfeed.layer

import android.view.MotionEvent

internal class TouchEventForwarder(
    private val feed: ReelsLayerContainerRecyclerView
) : (MotionEvent) -> Unit {
    override fun invoke(motionEvent: MotionEvent) {
        feed.horizontalScrollActive = true
        feed.onUserTouchEvent.invoke(motionEvent)
    }
}
