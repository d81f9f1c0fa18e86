package com.fentavio.peltedor.storylylist

import android.os.Handler
import android.os.Looper
import com.fentavio.peltedor.exoplayer2.core.ExoPlayer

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
    var callback: ((Int, Long) -> Unit)? = null

    fun getHandler() = mainHandler

    fun getRunnable() = progressRunnable
}
