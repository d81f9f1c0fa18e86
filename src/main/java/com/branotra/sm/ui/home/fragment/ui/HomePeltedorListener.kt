/*
 * Reacts to callbacks from a Peltedor story view on the home screen. Action clicks become deep
 * links, and analytics events go to the view model's screen event tracker. Load results set the
 * stored story group list and the view's visibility. hasStories, set on each load, decides whether
 * a later load failure hides the view.
 */
package com.branotra.sm.ui.home.fragment.ui

import androidx.core.view.isVisible
import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.PeltedorDataSource
import com.fentavio.peltedor.PeltedorListener
import com.fentavio.peltedor.PeltedorView
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.branotra.sm.deeplink.DeepLinkArgs

internal class HomePeltedorListener(val homeFragment: HomeFragment) : PeltedorListener {
    /**
     * True only when the last successful load returned at least one story group.
     */
    var hasStories = false

    override fun peltedorActionClicked(peltedorView: PeltedorView, story: Story) {
        val actionUrl = story.actionUrl
        // With a null or empty URL, nothing is dispatched and the story stays open.
        if (!actionUrl.isNullOrEmpty()) {
            homeFragment.deepLinkDispatcher.dispatch(DeepLinkArgs(actionUrl))
            peltedorView.closeStory()
        }
    }

    override fun peltedorEvent(
        view: PeltedorView,
        peltedorEvent: PeltedorEvent,
        storyGroup: StoryGroup?,
        story: Story?,
        storyComponent: StoryComponent?,
    ) {
        homeFragment.homeViewModel.screenEvent.trackPeltedorEvent(peltedorEvent, storyGroup, story)
    }

    override fun peltedorLoadFailed(view: PeltedorView, error: String) {
        // Stories that were already loaded stay visible
        if (!hasStories) view.isVisible = false
    }

    override fun peltedorLoaded(view: PeltedorView, storyGroupList: List<StoryGroup>, source: PeltedorDataSource) {
        hasStories = storyGroupList.isNotEmpty()
        with(homeFragment.homeViewModel.screenEvent.storyGroups) {
            // Clearing first replaces the stored groups rather than appending to them, so repeated
            // loads do not pile up duplicates.
            clear()
            addAll(storyGroupList)
        }
        view.isVisible = hasStories
    }
}
