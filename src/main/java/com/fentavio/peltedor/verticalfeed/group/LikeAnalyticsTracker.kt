/*
 * Records a Liked analytics event through the group's tracker, tagged with the group item and with
 * the story item that is current when the callback runs.
 */
package com.fentavio.peltedor.verticalfeed.group

import com.fentavio.peltedor.analytics.AnalyticsEvent

internal class LikeAnalyticsTracker(
    private val group: VerticalFeedGroupView
) : Function0<Unit> {
    override fun invoke() {
        group.peltedorTracker.track(
            event = AnalyticsEvent.Liked,
            groupItem = group.peltedorGroupItem,
            storyGroupItem = group.getCurrentStoryItem()
        )
    }
}
