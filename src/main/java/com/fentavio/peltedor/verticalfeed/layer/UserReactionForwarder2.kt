/*
 * Forwards a user reaction, with its analytics event, story, component and event data, to the feed
 * layer's onUserReaction listener when one is set. The updateStoryLayers function travels with it,
 * so the listener can later call it with a layer map.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.data.PeltedorLayerItem
import com.fentavio.peltedor.storylypresenter.storylylayer.BaseLayerView
import kotlinx.serialization.json.JsonObject

internal class UserReactionForwarder2(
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
        // Because of type erasure, the unchecked cast to (Any?) -> Unit always succeeds at run
        // time; it only widens the static type.
        feedLayer.onUserReaction?.invoke(actionType, story, component, eventData, updateStoryLayers as (Any?) -> Unit)
    }
}
