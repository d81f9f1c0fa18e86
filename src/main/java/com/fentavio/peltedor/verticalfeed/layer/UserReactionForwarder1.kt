/*
 * Passes a reaction's analytics event, story item, component, JSON data and completion callback
 * unchanged to the container's onUserReaction. When onUserReaction is null the call is dropped,
 * and onComplete is not invoked here.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.data.StoryItem
import kotlinx.serialization.json.JsonObject

internal class UserReactionForwarder1(
    @JvmField val layerContainer: VerticalFeedLayerView
) : (AnalyticsEvent, StoryItem?, StoryComponent?, JsonObject?, ((Any?) -> Unit)?) -> Unit {

    override fun invoke(
        analyticsEvent: AnalyticsEvent,
        storyItem: StoryItem?,
        eventType: StoryComponent?,
        data: JsonObject?,
        onComplete: ((Any?) -> Unit)?
    ) {
        layerContainer.onUserReaction?.invoke(analyticsEvent, storyItem, eventType, data, onComplete)
    }
}
