/*
 * Adapts a VerticalFeedLayerView's reaction listener to the five-argument function type, so each
 * reaction is passed on with its arguments unchanged.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.data.StoryItem2
import kotlinx.serialization.json.JsonObject

/** Forwards a user reaction to the owner's reaction listener, if one is set. */
internal class UserReactionCallback(
    private val owner: VerticalFeedLayerView
) : Function5<AnalyticsEvent, StoryItem2?, StoryComponent?, JsonObject?, Function1<Any?, Unit>?, Unit> {
    /**
     * Reads onUserReaction at call time, so a listener set after construction still gets
     * reactions.
     */
    override fun invoke(
        p1: AnalyticsEvent,
        p2: StoryItem2?,
        p3: StoryComponent?,
        p4: JsonObject?,
        p5: Function1<Any?, Unit>?
    ) {
        // With no listener set, the safe call drops the reaction and p5 is never invoked.
        owner.onUserReaction?.invoke(p1, p2, p3, p4, p5)
    }
}
