package com.fentavio.peltedor.storylylist

import android.view.View
import com.fentavio.peltedor.R

internal class StoryGroupDescriber(
    private val adapter: PeltedorListRecyclerView.StoryGroupAdapter
) : (View) -> CharSequence {
    override fun invoke(view: View): CharSequence {
        // Returns an empty description when the view is not a StoryGroupItemView or holds no item.
        val item = (view as? StoryGroupItemView)?.peltedorGroupItem ?: return ""
        // An item not in the list gives -1, which becomes position 0 below.
        val index = adapter.peltedorGroupItems.indexOfFirst {
            item.id == it?.id
        }
        val recyclerView = adapter.listView
        val view = recyclerView.localizationManager.getString(
            if (item.seen) R.string.st_desc_seen else R.string.st_desc_unseen
        )
        // Arguments are position (1-based, so the first item reads 1 of N), total count, title,
        // and seen-state text.
        val group = recyclerView.localizationManager.getString(
            if (item.pinned) R.string.st_desc_story_group_pinned else R.string.st_desc_story_group_unpinned,
            arrayOf(index + 1, adapter.peltedorGroupItems.size, item.title, view),
        )
        return group
    }
}
