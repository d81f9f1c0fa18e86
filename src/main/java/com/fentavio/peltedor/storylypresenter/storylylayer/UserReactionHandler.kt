/*
 * Forwards a user reaction, with its analytics event, item, component, event data and callback, to
 * the layer's onUserReaction listener if one is set.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.data.StoryItem2
import kotlinx.serialization.json.JsonObject

internal class UserReactionHandler(private val layer: LayerPresenter) : Function5<AnalyticsEvent, StoryItem2?, StoryComponent?, JsonObject?, Function1<Int, Unit>?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        analyticsEvent: AnalyticsEvent,
        componentStoryItem: StoryItem2?,
        peltedorStore: StoryComponent?,
        eventData: JsonObject?,
        callback: Function1<Int, Unit>?
    ) {
        // The callback is cast unchecked to (Any?) -> Unit, so whoever calls it must still pass an
        // Int, or the call fails with a ClassCastException at run time.
        layer.onUserReaction?.invoke(
            analyticsEvent,
            componentStoryItem,
            peltedorStore,
            eventData,
            callback as ((Any?) -> Unit)?
        )
    }
}
