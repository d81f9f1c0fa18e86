/*
 * Handles an event raised by a story layer. Every event first goes to the group's tracker,
 * together with the group item, the current story item, the story, the component, the event data
 * and an optional result callback. After that, the group may be notified of the layer interaction.
 */
package com.fentavio.peltedor.verticalfeed.group

import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.data.StoryItem2
import kotlinx.serialization.json.JsonObject

internal class StoryLayerInteractionHandler(
    private val group: VerticalFeedGroupView
) : Function5<AnalyticsEvent, StoryItem2?, StoryComponent?, JsonObject?, Function1<Any?, Unit>?, Unit> {
    override fun invoke(
        event: AnalyticsEvent,
        story: StoryItem2?,
        component: StoryComponent?,
        eventData: JsonObject?,
        result: Function1<Any?, Unit>?
    ) {
        group.peltedorTracker.track(
            event = event,
            groupItem = group.peltedorGroupItem,
            storyGroupItem = group.getCurrentStoryItem(),
            story = story,
            storyComponent = component,
            eventData = eventData,
            callback = result
        )

        val storyGroup = group.peltedorGroupItem?.toStoryGroup()
        val currentStory = group.getCurrentStoryItem()?.toStory()
        // The group is notified only when all three values are non-null; if any is missing,
        // tracking has still already happened.
        if (storyGroup != null && currentStory != null && component != null) {
            group.onStoryLayerInteraction(storyGroup, currentStory, component)
            // Runs after the interaction has been reported to the group.
            group.mergePendingStories()
        }
    }
}
