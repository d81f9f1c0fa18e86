/*
 * Relays a vertical feed event, with its optional group, story and component, to the presenter
 * view's onVerticalFeedEvent by named arguments, and passes nulls through unchanged.
 */
package com.fentavio.peltedor.verticalfeed

import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.analytics.PeltedorEvent

internal class EventRelay(
    private val view: PeltedorVerticalFeedPresenterView
) : (PeltedorEvent, StoryGroup?, Story?, StoryComponent?) -> Unit {

    override fun invoke(event: PeltedorEvent, group: StoryGroup?, story: Story?, component: StoryComponent?) {
        view.onVerticalFeedEvent(event = event, storyGroup = group, story = story, storyComponent = component)
    }
}
