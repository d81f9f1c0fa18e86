package com.fentavio.peltedor.storylypresenter.storylylayer

import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.data.StoryItem2
import cx.a0_2

internal class UserReactionRelay(
    private val presenter: LayerPresenter,
) : (
    AnalyticsEvent,
    StoryItem2?,
    StoryComponent?,
    a0_2?,
    ((String?) -> Unit)?
) -> Unit {
    override fun invoke(
        event: AnalyticsEvent,
        storyItem: StoryItem2?,
        component: StoryComponent?,
        eventDataMap: a0_2?,
        responseCallback: ((String?) -> Unit)?
    ) {
        // Arguments pass through unchanged; with no listener set, the reaction is dropped and
        // responseCallback is never invoked, so callers get no response.
        presenter.onUserReaction?.invoke(
            event,
            storyItem,
            component,
            eventDataMap,
            responseCallback
        )
    }
}
