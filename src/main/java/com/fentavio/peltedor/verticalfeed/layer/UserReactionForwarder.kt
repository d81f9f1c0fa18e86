/*
 * Forwards a reaction's event, item, component, data and callback to the layer's onUserReaction,
 * and does nothing while that callback is null.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.data.StoryItem2
import kotlinx.serialization.json.JsonObject

internal class UserReactionForwarder(private val layer: VerticalFeedLayerView) :
    Function5<AnalyticsEvent, StoryItem2?, StoryComponent?, JsonObject?, ((String) -> Unit)?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        event: AnalyticsEvent,
        item: StoryItem2?,
        storyComponent: StoryComponent?,
        eventData: JsonObject?,
        callback: ((String) -> Unit)?,
    ) {
        // The cast changes only the declared type; the callback still expects a String, and
        // passing it another value fails with a ClassCastException.
        layer.onUserReaction?.invoke(event, item, storyComponent, eventData, callback as ((Any?) -> Unit)?)
    }
}
