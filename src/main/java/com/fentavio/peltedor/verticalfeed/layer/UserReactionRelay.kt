/*
 * Passes a reaction's analytics event, story, component and event data to onUserReaction, doing
 * nothing when no listener is set. The updateLayers function is handed over as well; functions of
 * its type include RemoveStoryLayerAction and ReleaseAllLayersAction.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.data.PeltedorLayerItem
import com.fentavio.peltedor.storylypresenter.storylylayer.BaseLayerView
import kotlinx.serialization.json.JsonObject

internal class UserReactionRelay(
    private val feedLayer: VerticalFeedLayerView
) : (AnalyticsEvent, PeltedorLayerItem, StoryComponent, JsonObject, (MutableMap<String, BaseLayerView>) -> Unit) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        actionType: AnalyticsEvent,
        story: PeltedorLayerItem,
        component: StoryComponent,
        eventData: JsonObject,
        updateLayers: (MutableMap<String, BaseLayerView>) -> Unit
    ) {
        // The cast is unchecked and always succeeds, since function types are erased at run time.
        feedLayer.onUserReaction?.invoke(actionType, story, component, eventData, updateLayers as (Any?) -> Unit)
    }
}
