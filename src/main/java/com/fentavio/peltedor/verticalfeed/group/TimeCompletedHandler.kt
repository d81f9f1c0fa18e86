/*
 * Forwards a time-completed signal to the group view.
 */
package com.fentavio.peltedor.verticalfeed.group

internal class TimeCompletedHandler(
    private val group: VerticalFeedGroupView
) : Function0<Unit> {
    override fun invoke() {
        group.onTimeCompleted()
    }
}
