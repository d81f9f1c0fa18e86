package com.fentavio.peltedor.storylylist

import com.fentavio.peltedor.data.PeltedorGroupItem
import com.google.android.exoplayer2.video.VideoSize

internal class VideoSizeChangeHandler(
    private val listView: PeltedorListRecyclerView
) : (PeltedorGroupItem?, VideoSize) -> Unit {
    override fun invoke(item: PeltedorGroupItem?, videoSize: VideoSize) {
        // Dropped when no view for the item is currently found.
        listView.findStoryGroupView(item)?.onVideoSizeChanged(videoSize)
    }
}
