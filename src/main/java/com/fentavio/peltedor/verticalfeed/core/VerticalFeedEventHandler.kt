/*
 * Acts as the general event callback that the analytics tracker is built with. It forwards each
 * event with its optional group, story and component to view.onVerticalFeedEvent.
 */
package com.fentavio.peltedor.verticalfeed.core

import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.analytics.PeltedorEvent

internal class VerticalFeedEventHandler(
    private val view: STRVerticalFeedView,
) : (PeltedorEvent, StoryGroup?, Story?, StoryComponent?) -> Unit {
    override fun invoke(
        event: PeltedorEvent,
        group: StoryGroup?,
        story: Story?,
        component: StoryComponent?
    ) {
        view.onVerticalFeedEvent(event, group, story, component)
    }
}
