/*
 * Reports a user's interaction with a story component to the feed listener, then updates that
 * component's state in the data manager.
 */
package com.fentavio.peltedor.verticalfeed

import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.analytics.EventMapper

internal class UserInteractionHandler(
    private val view: PeltedorVerticalFeedPresenterView,
) : (
    StoryGroup,
    Story,
    StoryComponent,
) -> Unit {
    override fun invoke(
        currentStoryGroup: StoryGroup,
        currentReel: Story,
        storyComponent: StoryComponent,
    ) {
        // With no listener set this call is skipped, and so are its three mapping calls.
        view.peltedorVerticalFeedListener?.verticalFeedUserInteracted(
            view = view,
            feedGroup = EventMapper.map(currentStoryGroup),
            feedItem = EventMapper.map(currentReel),
            feedItemComponent = EventMapper.map(storyComponent),
        )

        // Runs whether or not a listener exists and searches the view's full group list.
        view.reelsDataManager.updateComponentState(
            component = storyComponent,
            groupItemList = view.peltedorGroupItems,
        )
    }
}
