/*
 * Forwards a clicked story to the feed listener as a mapped event item.
 */
package com.fentavio.peltedor.verticalfeed

import com.fentavio.peltedor.Story
import com.fentavio.peltedor.analytics.EventMapper

internal class ActionClickHandler(
    private val view: PeltedorVerticalFeedPresenterView,
) : (Story) -> Unit {
    override fun invoke(story: Story) {
        // Without a listener the whole call, including EventMapper.map, is skipped.
        view.peltedorVerticalFeedListener?.verticalFeedActionClicked(
            view = view,
            feedItem = EventMapper.map(story)
        )
    }
}
