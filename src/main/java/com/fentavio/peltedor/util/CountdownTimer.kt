/*
 * Counts down to a fixed end time on the main looper, with pause and resume carrying the
 * unfinished time across. start sets the end time from elapsedRealtime and posts the first
 * message. pause removes pending messages and saves what is left, and resume recomputes the end
 * time from that and posts again. All public methods are synchronized on the timer.
 */
package com.fentavio.peltedor.util

import android.content.Context
import android.os.Handler
import android.os.SystemClock

internal class CountdownTimer(
    val context: Context,
    val durationMillis: Long,
    val intervalMillis: Long
) {
    /**
     * Created on first use and bound to the context's main looper, so its messages are handled on
     * the main thread.
     */
    private val handler: Handler by lazy {
        CountdownHandler(this, context.mainLooper)
    }

    var onTick: ((Long) -> Unit)? = null
    var onFinish: (() -> Unit)? = null
    var endTimeMillis = 0L

    var remainingMillis = 0L
    var cancelled: Boolean = false
    var paused: Boolean = false

    @Synchronized
    fun cancel() {
        handler.removeMessages(MSG_ID)
        cancelled = true
    }

    @Synchronized
    fun pause(): Long {
        if (paused) {
            return -1L
        }
        paused = true
        handler.removeMessages(MSG_ID)
        // Example: a 5000 ms timer paused 2000 ms after start leaves 3000. resume then sets the
        // end time 3000 ms past the current clock. A second pause without a resume returns -1 and
        // changes nothing.
        remainingMillis = endTimeMillis - SystemClock.elapsedRealtime()
        return remainingMillis
    }

    @Synchronized
    fun resume(): Long {
        if (!paused) {
            return -1L
        }

        paused = false
        endTimeMillis = remainingMillis + SystemClock.elapsedRealtime()
        handler.sendMessage(handler.obtainMessage(MSG_ID))
        return remainingMillis
    }

    @Synchronized
    fun start(): CountdownTimer {
        // A zero or negative duration calls onFinish at once, on the caller's thread, and posts
        // nothing.
        if (durationMillis <= 0) {
            onFinish?.invoke()
            return this
        }
        endTimeMillis = SystemClock.elapsedRealtime() + durationMillis
        handler.sendMessage(handler.obtainMessage(MSG_ID))
        return this
    }

    companion object {
        private const val MSG_ID = 1
    }
}
