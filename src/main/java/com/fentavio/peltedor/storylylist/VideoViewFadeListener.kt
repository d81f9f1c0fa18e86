package com.fentavio.peltedor.storylylist

import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter

/**
 * When the video view has faded out, its texture view is put back fresh so the last frame of the
 * old video is not shown when the next one starts.
 */
internal class VideoViewFadeListener(
    private val videoView: PeltedorVideoView
) : TransitionListenerAdapter() {
    override fun onTransitionEnd(transition: Transition) {
        transition.removeListener(this)
        PeltedorVideoView.resetTextureView(videoView)
    }
}
