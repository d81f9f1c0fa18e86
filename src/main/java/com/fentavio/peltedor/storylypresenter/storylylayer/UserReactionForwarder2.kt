/*
 * Relays a user reaction to the presenter's onUserReaction callback, passing through the analytics
 * event, top snap item, component, event data and optional response callback.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.data.StoryItem2
import kotlinx.serialization.json.JsonObject

internal class UserReactionForwarder2(
    private val presenter: LayerPresenter,
) : (
    AnalyticsEvent,
    StoryItem2?,
    StoryComponent?,
    JsonObject?,
    ((String?) -> Unit)?
) -> Unit {
    /**
     * The cast leaves the callback object itself unchanged. Only its declared parameter type
     * widens from String? to Any?, and the runtime does not check it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        event: AnalyticsEvent,
        topSnapItem: StoryItem2?,
        component: StoryComponent?,
        eventDataMap: JsonObject?,
        responseCallback: ((String?) -> Unit)?
    ) {
        // Nothing happens when onUserReaction is null.
        presenter.onUserReaction?.invoke(
            event,
            topSnapItem,
            component,
            eventDataMap,
            responseCallback as ((Any?) -> Unit)?
        )
    }
}
