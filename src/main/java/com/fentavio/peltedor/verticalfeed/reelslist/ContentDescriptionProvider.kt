/*
 * Builds an accessibility description for a story group cell from its one-based position, the list
 * size, its title and a localized seen or unseen phrase, using a pinned or an unpinned template.
 */
package com.fentavio.peltedor.verticalfeed.reelslist

import android.view.View
import com.fentavio.peltedor.R

internal class ContentDescriptionProvider(
    private val adapter: ReelsListRecyclerView.ReelsListAdapter,
) : (View) -> String {
    override fun invoke(view: View): String {
        val peltedorGroupItem = (view as? StoryGroupItemView)?.peltedorGroupItem ?: return ""

        // Matched by groupId; if no entry matches, indexOfFirst gives -1 and the position reads 0.
        // The third of ten items reads as 3 of 10.
        val adapterPosition =
            adapter.peltedorGroupItems.indexOfFirst { it?.groupId == peltedorGroupItem.groupId }

        val localizationProvider = adapter.recyclerView.localizationManager
        val storyGroupSeenStateString = localizationProvider.getString(
            if (peltedorGroupItem.seen) {
                R.string.st_desc_seen
            } else {
                R.string.st_desc_unseen
            }
        )

        return localizationProvider.getString(
            if (peltedorGroupItem.pinned) {
                R.string.st_desc_story_group_pinned
            } else {
                R.string.st_desc_story_group_unpinned
            },
            arrayOf(
                adapterPosition + 1,
                adapter.itemCount,
                peltedorGroupItem.title,
                storyGroupSeenStateString
            )
        )
    }
}
