package com.fentavio.peltedor.storylylist

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player

/**
 * The poll of a [PlayerController]: once the player is ready it reports (position, duration) in
 * ms to the controller's callback, then posts itself again every 200 ms until cancelled.
 */
internal class PlayerControllerRunnable(private val controller: PlayerController) : Runnable {
    override fun run() {
        if (controller.cancelled) return
        val player = controller.exoPlayer
        if (player.playbackState == Player.STATE_READY) {
            controller.isReady = true
            val duration = player.duration
            // An unknown duration (live or not yet read) is not reported.
            if (duration != C.TIME_UNSET && duration > 0) {
                controller.callback?.invoke(player.currentPosition, duration)
            }
        }
        if (controller.cancelled) return
        controller.getHandler().postDelayed(this, POLL_INTERVAL_MS)
    }

    private companion object {
        const val POLL_INTERVAL_MS = 200L
    }
}
