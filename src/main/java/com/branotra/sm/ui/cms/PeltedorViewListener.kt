/*
 * Handles a PeltedorView's callbacks for CmsAdapter: action clicks pass the story's link to the
 * adapter's action listener and close the story, every event goes to the adapter's analytics
 * manager, and load results decide whether the view shows. A load with groups shows it at
 * wrap_content height, an empty load hides it, and a failure hides and collapses it only if the
 * last load had no stories.
 */
package com.branotra.sm.ui.cms

import android.view.View
import android.view.ViewGroup
import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.PeltedorDataSource
import com.fentavio.peltedor.PeltedorListener
import com.fentavio.peltedor.PeltedorView
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.branotra.sm.R

class PeltedorViewListener(private val adapter: CmsAdapter) : PeltedorListener {

    /**
     * Set by each load: true when it had story groups.
     */
    private var hasStories: Boolean = false

    override fun peltedorActionClicked(peltedorView: PeltedorView, story: Story) {
        // A story without an actionUrl does nothing and stays open.
        story.actionUrl?.let {
            adapter.actionListener?.onLink(it)
            peltedorView.closeStory()
        }
    }

    override fun peltedorEvent(
        peltedorView: PeltedorView,
        peltedorEvent: PeltedorEvent,
        storyGroup: StoryGroup?,
        story: Story?,
        storyComponent: StoryComponent?,
    ) {
        adapter.peltedorAnalyticsManager.trackPeltedorEvent(peltedorEvent, storyGroup, story)
    }

    override fun peltedorLoadFailed(
        peltedorView: PeltedorView,
        errorMessage: String,
    ) {
        // A failure after a load with stories keeps the view as shown.
        if (!hasStories) {
            val emptyHeight = peltedorView.context.resources.getDimensionPixelSize(R.dimen.dp_0)
            peltedorView.layoutParams = peltedorView.layoutParams.apply {
                height = emptyHeight
            }
            peltedorView.visibility = View.GONE
        }
    }

    override fun peltedorLoaded(
        peltedorView: PeltedorView,
        storyGroupList: List<StoryGroup>,
        peltedorDataSource: PeltedorDataSource,
    ) {
        val hasGroups = storyGroupList.isNotEmpty()
        // The analytics groups are replaced on every load, even by an empty list.
        adapter.peltedorAnalyticsManager.storyGroups.run {
            clear()
            addAll(storyGroupList)
        }
        if (hasGroups) {
            // Undoes the zero height of a failed load, also one heard by the listener of an earlier
            // bind (each bind sets a new listener): item_cms_peltedor's own wrap_content height.
            peltedorView.layoutParams = peltedorView.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        peltedorView.visibility = if (hasGroups) View.VISIBLE else View.GONE
        hasStories = hasGroups
    }
}
