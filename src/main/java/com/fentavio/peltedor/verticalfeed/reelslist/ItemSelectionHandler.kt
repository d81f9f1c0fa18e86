package com.fentavio.peltedor.verticalfeed.reelslist

import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.storylylist.PlaybackController

internal class ItemSelectionHandler(
    private val view: ReelsListRecyclerView,
    private val listener: PlaybackController
) : (PeltedorGroupItem?) -> Unit {

    override fun invoke(it: PeltedorGroupItem?) {
        // Releases the selected item's player before the selection changes.
        view.findVideoPlayer(it)?.releasePlayer()

        // The next visible item with a preview after the one that ended (wrapping to the first)
        // plays next.
        val visibleItems = view.visiblePeltedorGroupItems.filter { item -> item.previewVideo != null }
        val nextItem = listener.selectItem(visibleItems)
        listener.startPlayback(nextItem, visibleItems)
    }
}
