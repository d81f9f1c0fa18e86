package com.fentavio.peltedor.verticalfeed.reelslist

import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.storylylist.PlaybackController

internal class ItemSelectionHandler(
    private val view: ReelsListRecyclerView,
    private val listener: PlaybackController
) : (PeltedorGroupItem) -> Unit {

    override fun invoke(it: PeltedorGroupItem) {
        // Releases the selected item's player before the selection changes.
        view.findVideoPlayer(it)?.releasePlayer()
        view.itemController.onItemSelected(it)

        // selectedIndex is read after onItemSelected, so any change that call makes is used.
        val nextItem = view.itemController.getItem(view.selectedIndex)
        listener.startPlayback(nextItem, view.selectedIndex)
    }
}
