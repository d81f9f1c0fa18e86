package com.fentavio.peltedor.storylylist

import com.fentavio.peltedor.data.PeltedorGroupItem

internal class StoryGroupDismissHandler(
    private val listView: PeltedorListRecyclerView,
    private val callback: PlaybackController
) : (PeltedorGroupItem?) -> Unit {
    override fun invoke(item: PeltedorGroupItem?) {
        item ?: return
        // Stops the dismissed group's video before the item is updated.
        listView.findStoryGroupView(item)?.stopVideo()
        listView.onStoryGroupInteractionCallback.updateItem(item)
        // Read after updateItem so playback starts on whatever item now sits at the current
        // position.
        val next =
            listView.onStoryGroupInteractionCallback.itemAt(listView.currentPosition)
        callback.startPlayback(
            next, listView.visibleGroupItems
        )
    }
}
