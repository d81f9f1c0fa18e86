package com.fentavio.peltedor.storylylist

import android.content.Context
import com.fentavio.peltedor.config.styling.group.StoryGroupView
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.video.VideoSize

/**
 * The SDK's own story group views (bar covers, reel cards). Besides showing the group they take
 * part in the list's preview playback ([PlaybackController]): the list asks the view it focuses to
 * play its preview on the shared player, and tells it when the preview pauses, resumes, stops or
 * the list is released.
 */
internal abstract class BaseStoryGroupView(context: Context) : StoryGroupView(context) {

    /** The group the list item shows; set by the list before [populateView]. */
    internal var peltedorGroupItem: PeltedorGroupItem? = null

    /** Size of the preview video, once the player knows it. */
    open fun onVideoSizeChanged(videoSize: VideoSize) {}

    /**
     * Plays the group's preview on [player]; true when a video was handed to it (the list then polls
     * the player), false when the view has no video (the list runs a timer instead).
     */
    open fun playThumbnailVideo(player: ExoPlayer): Boolean = false

    /** Takes the preview video off the view (the player is shared and kept). */
    open fun releasePlayer() {}

    /** Resets running cover animations (recycled views). */
    open fun resetAnimations() {}

    /** Stops the cover border's animation. */
    open fun stopAvatarAnimation() {}

    /** The preview ended: the view shows its still cover again. */
    open fun onVisible() {}

    /** The view got the list's focus without a video. */
    open fun onFocus() {}

    /** The view left the list's focus. */
    open fun onHidden() {}

    /** The list is released: free what the view holds. */
    open fun onRelease() {}

    /** The preview is paused (the list paused). */
    open fun pause() {}

    /** The paused preview goes on. */
    open fun resume() {}

    /** The preview of this view ended or was dismissed. */
    fun stopVideo() {
        releasePlayer()
        onVisible()
    }

    /** The list is released while this view has the focus. */
    fun release() {
        releasePlayer()
        onHidden()
        onRelease()
    }
}
