package com.fentavio.peltedor.storylypresenter.storylylayer

import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.data.StoryItem2
import kotlinx.serialization.json.JsonObject

/**
 * Reads presenter.onUserReaction on each call, so a later reassignment is picked up. Does nothing
 * while it is null.
 */
internal class StoryReactionForwarder(private val presenter: LayerPresenter) : ((AnalyticsEvent, StoryItem2?, StoryComponent?, JsonObject?, ((Any?) -> Unit)?) -> Unit) {
    override fun invoke(event: AnalyticsEvent, layerItem: StoryItem2?, component: StoryComponent?, payload: JsonObject?, onResult: ((Any?) -> Unit)?) {
        presenter.onUserReaction?.invoke(event, layerItem, component, payload, onResult)
    }
}
