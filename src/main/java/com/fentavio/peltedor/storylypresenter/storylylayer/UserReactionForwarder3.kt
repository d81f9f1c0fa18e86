/*
 * Forwards a user reaction, with its event, layer item, component, plugin data and completion
 * callback, unchanged to the presenter's onUserReaction handler; the handler is read at each call,
 * so a later replacement takes effect and a null one drops the reaction.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.data.StoryItem2
import kotlinx.serialization.json.JsonObject

internal class UserReactionForwarder3(
    private val layerView: LayerPresenter
) : (AnalyticsEvent, StoryItem2?, StoryComponent?, JsonObject?, ((Any?) -> Unit)?) -> Unit {
    override operator fun invoke(
        event: AnalyticsEvent,
        storyItem: StoryItem2?,
        component: StoryComponent?,
        pluginEventDataMap: JsonObject?,
        onComplete: ((Any?) -> Unit)?
    ) {
        layerView.onUserReaction?.invoke(event, storyItem, component, pluginEventDataMap, onComplete)
    }
}
