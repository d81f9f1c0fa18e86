package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.data.PeltedorLayerItem
import com.fentavio.peltedor.storylypresenter.storylylayer.BaseLayerView
import cx.a0_2

/**
 * Forwards reactions to the feed layer's onUserReaction handler with the arguments untouched.
 */
internal class UserReactionRelay(
    private val feedLayer: VerticalFeedLayerView
) : (AnalyticsEvent, PeltedorLayerItem, StoryComponent, a0_2, (MutableMap<String, BaseLayerView>) -> Unit) -> Unit {
    override fun invoke(
        actionType: AnalyticsEvent,
        story: PeltedorLayerItem,
        component: StoryComponent,
        eventData: a0_2,
        updateLayers: (MutableMap<String, BaseLayerView>) -> Unit
    ) {
        // Nothing happens if no handler is set; updateLayers is passed on, not called here.
        feedLayer.onUserReaction?.invoke(actionType, story, component, eventData, updateLayers)
    }
}
