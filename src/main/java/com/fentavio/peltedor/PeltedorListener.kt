package com.fentavio.peltedor

import com.fentavio.peltedor.analytics.PeltedorEvent

/**
 * Callbacks of a [PeltedorView] to the host app: the story list loaded or failed, a story's action
 * (CTA) was clicked, analytics events, the story viewer shown, dismissed or failed, user interaction
 * with a story component, and a change of the bar's size. Only the first four must be implemented.
 */
interface PeltedorListener {
    /** A story's action was clicked; [story] carries the action URL. The story stays open until the host calls closeStory. */
    fun peltedorActionClicked(peltedorView: PeltedorView, story: Story)

    /** An analytics event of the bar or the story viewer. */
    fun peltedorEvent(
        peltedorView: PeltedorView,
        event: PeltedorEvent,
        storyGroup: StoryGroup?,
        story: Story?,
        storyComponent: StoryComponent?,
    )

    /** The story list could not be loaded; [errorMessage] says why. */
    fun peltedorLoadFailed(peltedorView: PeltedorView, errorMessage: String)

    /** The story groups of the bar, from the story server or the local cache. */
    fun peltedorLoaded(peltedorView: PeltedorView, storyGroupList: List<StoryGroup>, dataSource: PeltedorDataSource)

    /** The bar's size changed to (width, height) in pixels. */
    fun peltedorSizeChanged(peltedorView: PeltedorView, size: Pair<Int, Int>) {}

    /** The story viewer was closed. */
    fun peltedorStoryDismissed(peltedorView: PeltedorView) {}

    /** The story viewer could not be shown; [errorMessage] says why. */
    fun peltedorStoryShowFailed(peltedorView: PeltedorView, errorMessage: String) {}

    /** The story viewer opened. */
    fun peltedorStoryShown(peltedorView: PeltedorView) {}

    /** The user interacted with a component of a story. */
    fun peltedorUserInteracted(
        peltedorView: PeltedorView,
        storyGroup: StoryGroup,
        story: Story?,
        storyComponent: StoryComponent?,
    ) {}
}
