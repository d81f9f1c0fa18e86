/*
 * Forwards a new video size to the list item view that plays the given group; nothing happens when
 * no such view is found.
 */
package com.fentavio.peltedor.verticalfeed.reelslist

import com.fentavio.peltedor.data.PeltedorGroupItem
import com.google.android.exoplayer2.video.VideoSize

internal class VideoSizeHandler(
    private val view: ReelsListRecyclerView,
) : (PeltedorGroupItem?, VideoSize) -> Unit {

    override fun invoke(peltedorGroupItem: PeltedorGroupItem?, videoSize: VideoSize) {
        view.findVideoPlayer(peltedorGroupItem)?.onVideoSizeChanged(videoSize)
    }
}
