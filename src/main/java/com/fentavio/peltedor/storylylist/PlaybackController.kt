/*
 * Plays item thumbnails one at a time and stops each after a time limit. When the item's view
 * accepts the shared ExoPlayer, a delayed PlayerController watches progress and stops playback at
 * the limit. Otherwise a CountdownTimer stops it after duration milliseconds. Both paths end in
 * stopAndReset, which stops the player, clears both tasks and reports the finished item through
 * onPlaybackStopped. selectItem picks the next item; createPlayer must run before startPlayback
 * for video to play, and release drops the player and callbacks.
 */
package com.fentavio.peltedor.storylylist

import android.content.Context
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.exoplayer2.ExoPlayer
import com.fentavio.peltedor.util.CountdownTimer

internal class PlaybackController(
    val context: Context
) {
    var player: ExoPlayer? = null
    var currentItem: PeltedorGroupItem? = null
    var onPlaybackStopped: ((PeltedorGroupItem?) -> Unit)? = null
    var onVideoSizeChanged: ((PeltedorGroupItem?, VideoSize) -> Unit)? = null
    /**
     * Maps an item to its view. It is asked for currentItem's view on pause, resume and release,
     * and for the selected item's view on start.
     */
    var controllerProvider: ((PeltedorGroupItem?) -> BaseStoryGroupView?)? = null
    var timer: CountdownTimer? = null
    var delayedTask: PlayerController? = null
    /**
     * Time limit in milliseconds for one item. When null, video runs to its own length and no
     * timer is started for items that cannot play video.
     */
    var duration: Long? = null
    var filterEnabled = true

    fun createPlayer() {
        player = ExoPlayer.Builder(context).build()

        // Size changes are reported against whatever currentItem is when the event arrives.
        player?.addListener(object : Player.Listener {
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                super.onVideoSizeChanged(videoSize)
                this@PlaybackController.onVideoSizeChanged?.invoke(currentItem, videoSize)
            }
        })
    }

    /**
     * Returns the item after currentItem in the filtered list, wrapping to the first. With ids [a,
     * b, c], current b gives c and current c gives a. A current item not in the list makes the
     * index -1, so a is returned. A null or empty list returns null.
     */
    fun selectItem(items: List<PeltedorGroupItem>?): PeltedorGroupItem? {
        val filtered = if (filterEnabled) {
            items?.filter { it.stories != null }
        } else items

        // Next item after the current one, wrapping around to the first
        return if (filtered?.lastOrNull()?.id == currentItem?.id) {
            filtered?.firstOrNull()
        } else {
            val index = filtered?.indexOfFirst { it.id == currentItem?.id } ?: -1
            filtered?.getOrNull(index + 1) ?: filtered?.firstOrNull()
        }
    }

    /**
     * The view resumes only if the timer has left the paused state and is not cancelled. With no
     * timer, only the player resumes.
     */
    fun resume() {
        player?.play()
        timer?.apply {
            resume()
            if (paused.not() && cancelled.not()) {
                controllerProvider?.invoke(currentItem)?.resume()
            }
        }
    }

    /**
     * The view pauses only once the timer reports paused.
     */
    fun pause() {
        player?.pause()
        timer?.apply {
            pause()
            if (paused) {
                controllerProvider?.invoke(currentItem)?.pause()
            }
        }
    }

    /**
     * Stops only if playing, then releases the player. The callbacks are cleared before the view
     * is released, and currentItem is kept.
     */
    fun release() {
        if (player?.isPlaying == true) player?.stop()
        player?.release()
        player = null
        onPlaybackStopped = null
        onVideoSizeChanged = null
        controllerProvider?.invoke(currentItem)?.release()
        cancelDelayed()
        cancelTimer()
    }

    /**
     * An update to the playing item cancels its timer and delayed task but does not stop the
     * player.
     */
    fun onItemUpdated(item: PeltedorGroupItem?) {
        if (item?.id == currentItem?.id) {
            cancelTimer()
            cancelDelayed()
        }
    }

    fun startPlayback(selectedItem: PeltedorGroupItem?, visibleItems: List<PeltedorGroupItem>) {
        val list = visibleItems.takeIf { it.isNotEmpty() } ?: return
        // Restart only when nothing is running or the current item is no longer in the list
        if ((timer == null || timer?.paused == true || timer?.cancelled == true) && (player?.isPlaying != true) || list.indexOfFirst { it.id == currentItem?.id } == -1) {
            val controller = controllerProvider?.invoke(selectedItem)
            this.currentItem = controller?.peltedorGroupItem
            // The player is used only if it exists and the view's playThumbnailVideo accepts it.
            // Otherwise the timer branch runs.
            val player = if (this.player?.let { controller?.playThumbnailVideo(it) } == true) {
                this.player
            } else {
                null
            }

            if (player != null) {
                val duration = duration
                cancelDelayed()
                cancelTimer()
                // The first progress check is posted 200 ms later, and the duration read above
                // becomes the stop threshold.
                delayedTask = PlayerController(player).also {
                    it.callback = PlaybackProgressAction(duration, this)
                    it.cancelled = false
                    it.getHandler().postDelayed(it.getRunnable(), 200L)
                }
            } else {
                val duration = duration
                cancelTimer()
                cancelDelayed()
                // With no duration, no timer starts, and nothing in this branch stops playback.
                if (duration != null) {
                    timer =
                        CountdownTimer(context, durationMillis = duration, intervalMillis = 200).also {
                            it.onFinish = PlaybackStopAction(this)
                            it.start()
                        }
                }
            }
        }
    }

    /**
     * Marks the task cancelled and removes its pending runnable. It does nothing harmful when no
     * task exists.
     */
    fun cancelDelayed() {
        delayedTask?.let {
            it.cancelled = true
            it.getHandler().removeCallbacks(it.getRunnable())
        }
        delayedTask = null
    }

    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    companion object {
        /**
         * Stops, clears both tasks, then notifies with the item that was playing. currentItem is
         * not cleared.
         */
        fun stopAndReset(controller: PlaybackController) {
            controller.player?.stop()
            controller.cancelDelayed()
            controller.cancelTimer()
            controller.onPlaybackStopped?.invoke(controller.currentItem)
        }
    }
}
