/*
 * Relays a user reaction from a layer. The event, the StoryItem2, the component, the JSON payload
 * and the optional result callback go unchanged to onUserReaction on the feed view, and are
 * dropped while it is unset.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.data.StoryItem2
import kotlinx.serialization.json.JsonObject

internal class UserReactionRelay2(
    private val verticalFeedLayerView: VerticalFeedLayerView
) : Function5<AnalyticsEvent, StoryItem2?, StoryComponent?, JsonObject?, ((Any?) -> Unit)?, Unit> {
    override fun invoke(
        p1: AnalyticsEvent,
        p2: StoryItem2?,
        p3: StoryComponent?,
        p4: JsonObject?,
        p5: ((Any?) -> Unit)?
    ) {
        verticalFeedLayerView.onUserReaction?.invoke(p1, p2, p3, p4, p5)
    }
}
