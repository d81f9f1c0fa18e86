package com.branotra.sm.ui.campaigns

import android.view.View
import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.PeltedorDataSource
import com.fentavio.peltedor.PeltedorListener
import com.fentavio.peltedor.PeltedorView
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.branotra.sm.deeplink.DeepLinkArgs

/**
 * Peltedor listener of the campaigns screen: shows or hides the story view
 * depending on the loaded stories and routes story action URLs to the deep
 * link dispatcher.
 */
class CampaignsPeltedorListener(
    val fragment: CampaignsFragment
) : PeltedorListener {

    /** Tracked locally so load-failure can decide whether to hide the view. */
    var hasStories: Boolean = false

    override fun peltedorLoaded(
        view: PeltedorView,
        storyGroups: List<StoryGroup>,
        dataSource: PeltedorDataSource
    ) {
        val stories = storyGroups.isNotEmpty()
        val storyIds = fragment.campaignsViewModel.screenViewTracker.storyGroups
        // The set is cleared before refilling, so the tracker holds only the groups from the
        // latest load.
        storyIds.clear()
        storyIds.addAll(storyGroups)
        // An empty load hides the story view entirely rather than showing an empty strip.
        view.visibility = if (stories) View.VISIBLE else View.GONE
        hasStories = stories
    }

    override fun peltedorLoadFailed(view: PeltedorView, message: String) {
        // A failed reload keeps the view visible if an earlier load had shown stories.
        if (!hasStories) view.visibility = View.GONE
    }

    override fun peltedorActionClicked(view: PeltedorView, story: Story) {
        val actionUrl = story.actionUrl
        // A story with a null or empty action URL is ignored and stays open.
        if (!actionUrl.isNullOrEmpty()) {
            fragment.deepLinkHandler.dispatch(DeepLinkArgs(actionUrl))
            view.closeStory()
        }
    }

    override fun peltedorEvent(
        view: PeltedorView,
        event: PeltedorEvent,
        storyGroup: StoryGroup?,
        story: Story?,
        storyComponent: StoryComponent?
    ) {
        fragment.campaignsViewModel.screenViewTracker.trackPeltedorEvent(event, storyGroup, story)
    }
}
