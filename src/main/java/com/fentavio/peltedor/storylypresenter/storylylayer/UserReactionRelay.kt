/*
 * Forwards a user reaction on a story item straight to the presenter's onUserReaction callback,
 * with every argument unchanged.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.data.StoryItem2
import kotlinx.serialization.json.JsonObject

internal class UserReactionRelay(
    private val presenter: LayerPresenter,
) : (
    AnalyticsEvent,
    StoryItem2?,
    StoryComponent?,
    JsonObject?,
    ((String?) -> Unit)?
) -> Unit {
    /**
     * The presenter's callback expects a response callback over Any?, so the String? callback is
     * recast without a runtime check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        event: AnalyticsEvent,
        storyItem: StoryItem2?,
        component: StoryComponent?,
        eventDataMap: JsonObject?,
        responseCallback: ((String?) -> Unit)?
    ) {
        // The safe call makes this a no-op while onUserReaction is unset.
        presenter.onUserReaction?.invoke(
            event,
            storyItem,
            component,
            eventDataMap,
            responseCallback as ((Any?) -> Unit)?
        )
    }
}
