package com.fentavio.peltedor.storylypresenter.storylylayer

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.TextureView
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.data.StoryItem
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.data.VideoLayerContent
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import kotlin.math.abs

/**
 * The video layer of a story ([peltedorItem] of [peltedorGroupItem]): plays the content's video (or
 * the story's own) with ExoPlayer into a TextureView filling the layer's frame. onLayerLoad once
 * bound; [onVideoReady] with the video's duration (ms) the first time it can play; [onBufferStart] /
 * [onBufferEnd] around later stalls; [onSessionTimeUpdated] with the position (ms) while playing;
 * onLayerLoadFail on a player error. The story drives it through start / pause / resume / stop.
 */
@SuppressLint("ViewConstructor")
internal class VideoLayerView(
    context: Context,
    private val peltedorItem: StoryItem,
    private val peltedorGroupItem: PeltedorGroupItem,
) : BaseLayerView(context) {

    var onVideoReady: (Int?) -> Unit = {}
    var onBufferStart: () -> Unit = {}
    var onBufferEnd: () -> Unit = {}
    var onSessionTimeUpdated: (Long?) -> Unit = {}

    private val textureView = TextureView(context)
    private var player: ExoPlayer? = null
    private var isReady = false
    private var isBuffering = false
    private val handler = Handler(Looper.getMainLooper())

    private val progressTick = object : Runnable {
        override fun run() {
            val player = player ?: return
            if (player.isPlaying) {
                onSessionTimeUpdated(player.currentPosition)
            }
            handler.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    private val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> {
                    if (!isReady) {
                        isReady = true
                        val duration = player?.duration?.takeIf { it > 0 }
                        onVideoReady(duration?.toInt())
                    } else if (isBuffering) {
                        isBuffering = false
                        onBufferEnd()
                    }
                }
                Player.STATE_BUFFERING -> {
                    if (isReady && !isBuffering) {
                        isBuffering = true
                        onBufferStart()
                    }
                }
                Player.STATE_ENDED -> player?.let { onSessionTimeUpdated(it.duration) }
                else -> Unit
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            onLayerLoadFail()
        }
    }

    init {
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun bindLayerItem(item: StoryItem2) {
        super.bindLayerItem(item)
        val content = item.content as? VideoLayerContent ?: return
        val url = content.videoUrl ?: peltedorItem.videoUrl
        if (url.isNullOrBlank()) {
            onLayerLoadFail()
            return
        }
        releasePlayer()
        isReady = false
        isBuffering = false
        player = ExoPlayer.Builder(context).build().also {
            it.setVideoTextureView(textureView)
            it.volume = if (content.isMuted) 0f else 1f
            it.addListener(listener)
            it.setMediaItem(MediaItem.fromUri(url))
            it.playWhenReady = false
            it.prepare()
        }
        onLayerLoad()
    }

    override fun updateLayout(containerFrame: SafeFrame) = placeInFrame(containerFrame)

    override fun start() {
        player?.play()
        handler.removeCallbacks(progressTick)
        handler.post(progressTick)
    }

    override fun resume() = start()

    override fun resumeLayer() = start()

    override fun pause() {
        player?.pause()
        handler.removeCallbacks(progressTick)
    }

    override fun stop() {
        pause()
        player?.seekTo(0L)
    }

    override fun reset() {
        stop()
    }

    /**
     * Follows the story's clock: playback (re)starts when the clock runs and the player does not,
     * and jumps to the clock's time when it is more than [SYNC_TOLERANCE_MS] apart (a seek).
     */
    override fun updateTime(timeMillis: Long) {
        val player = player ?: return
        if (abs(player.currentPosition - timeMillis) > SYNC_TOLERANCE_MS) {
            player.seekTo(timeMillis)
        }
        if (!player.isPlaying) {
            start()
        }
    }

    override fun clearViews() {
        releasePlayer()
    }

    private fun releasePlayer() {
        handler.removeCallbacks(progressTick)
        player?.removeListener(listener)
        player?.release()
        player = null
    }

    private companion object {
        const val PROGRESS_INTERVAL_MS = 100L
        const val SYNC_TOLERANCE_MS = 500L
    }
}
