/*
 * Routes a user reaction to the feed layer's onUserReaction listener, skipping the call while that
 * listener is null. The event, story, component and JSON data pass through unchanged, and
 * updateStoryLayers is handed over so the listener can call it with a map of layer views.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.data.PeltedorLayerItem
import com.fentavio.peltedor.storylypresenter.storylylayer.BaseLayerView
import kotlinx.serialization.json.JsonObject

internal class UserReactionRouter(
    private val feedLayer: VerticalFeedLayerView
) : (AnalyticsEvent, PeltedorLayerItem, StoryComponent, JsonObject, (MutableMap<String, BaseLayerView>) -> Unit) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        actionType: AnalyticsEvent,
        story: PeltedorLayerItem,
        component: StoryComponent,
        eventData: JsonObject,
        updateStoryLayers: (MutableMap<String, BaseLayerView>) -> Unit
    ) {
        // Function types are erased at run time, so this unchecked cast never fails here; it only
        // matches onUserReaction's parameter type.
        feedLayer.onUserReaction?.invoke(actionType, story, component, eventData, updateStoryLayers as (Any?) -> Unit)
    }
}
