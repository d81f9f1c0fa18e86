/*
 * Hands each touch event to the touch handler of the group's action manager; when that handler is
 * null, the event is dropped.
 */
package com.fentavio.peltedor.verticalfeed.group

import android.view.MotionEvent

internal class TouchEventHandler(
    private val group: VerticalFeedGroupView
) : Function1<MotionEvent, Unit> {
    override fun invoke(event: MotionEvent) {
        val action = group.actionManager
        group.binding.touchArea.width
        group.binding.touchArea.height
        action.touchHandler?.onTouch(event)
    }
}
