/*
 * A two-argument callback that forwards the current time and the duration in milliseconds,
 * unchanged, to the group view's onTimeUpdated.
 */
package com.fentavio.peltedor.verticalfeed.group

internal class TimeUpdatedCallback(
    private val groupView: VerticalFeedGroupView,
) : Function2<Long, Long, Unit> {
    override fun invoke(current: Long, durationInMillis: Long) {
        groupView.onTimeUpdated(current, durationInMillis)
    }
}
