package com.fentavio.peltedor.storylypresenter.storylylayer

import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.data.StoryItem2
import kotlinx.serialization.json.JsonObject

/** Forwards the product card layer's reaction to the presenter; the callback over the layers is handed on unchanged. */
internal class VideoUserReactionHandler(
    private val presenter: LayerPresenter,
) : (AnalyticsEvent, StoryItem2, StoryComponent, JsonObject, (MutableMap<String, BaseLayerView>) -> Unit) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        event: AnalyticsEvent,
        layerItem: StoryItem2,
        component: StoryComponent,
        eventData: JsonObject,
        updateLayers: (MutableMap<String, BaseLayerView>) -> Unit,
    ) {
        presenter.onUserReaction?.invoke(event, layerItem, component, eventData, updateLayers as (Any?) -> Unit)
    }
}
