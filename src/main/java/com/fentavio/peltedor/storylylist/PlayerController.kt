package com.fentavio.peltedor.storylylist

import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.ExoPlayer

internal class PlayerController(
    private val player: ExoPlayer,
) {
    /**
     * Built on the main looper, so anything posted here runs on the main thread.
     */
    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * Holds this controller; the same instance is reused for every post.
     */
    private val progressRunnable: Runnable by lazy {
        PlayerControllerRunnable(this)
    }
    var isReady = false
    var callback: ((Long, Long) -> Unit)? = null
    /** Set when the poll is cancelled; a run already posted then does nothing. */
    var cancelled = false

    /** The player whose position is polled. */
    val exoPlayer: ExoPlayer get() = player

    fun getHandler() = mainHandler

    fun getRunnable() = progressRunnable
}
