package com.fentavio.peltedor.verticalfeed

import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.analytics.EventMapper

internal class UserInteractionHandler(
    private val view: PeltedorVerticalFeedPresenterView,
) : (
    currentStoryGroup: StoryGroup,
    currentReel: Story,
    storyComponent: StoryComponent,
) -> Unit {
    override fun invoke(
        currentStoryGroup: StoryGroup,
        currentReel: Story,
        storyComponent: StoryComponent,
    ) {
        // The listener is told first. The component state below updates even when no listener is
        // set.
        view.peltedorVerticalFeedListener?.verticalFeedUserInteracted(
            peltedorView = view,
            group = EventMapper.map(currentStoryGroup),
            story = EventMapper.map(currentReel),
            storyComponent = EventMapper.map(storyComponent),
        )

        // Uses the view's current group list, so it changes state in place for that list.
        view.reelsDataManager.updateComponentState(
            component = storyComponent,
            groupItemList = view.peltedorGroupItems,
        )
    }
}
