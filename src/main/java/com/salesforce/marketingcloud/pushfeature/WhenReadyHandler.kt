/*
 * Delivers a one-time callback to a listener on a Handler's thread. deliverSdk posts the runnable
 * once, unless delivery is already running or completed. The runnable runs the subclass's execute
 * under the same lock, then marks the delivery as completed.
 */
package com.salesforce.marketingcloud.pushfeature

import android.os.Handler
import android.os.Looper

internal abstract class WhenReadyHandler(private val looper: Looper?, val listener:

WhenReadyListener) {

    @Volatile
    var completed: Boolean = false
        private set

    @Volatile
    private var running: Boolean = false

    private val runnable: Runnable

    private val handler: Handler

    init {
        // Delivers to the listener at most once
        runnable = Runnable {
            // The lock is the enclosing handler instance, the same lock that deliverSdk takes.
            synchronized(this) {
                if (!completed) {
                    execute(listener)
                    completed = true
                }
            }
        }
        // Falls back to the calling thread's looper, then to the main looper.
        handler = Handler(looper ?: Looper.myLooper() ?: Looper.getMainLooper())
    }

    fun deliverSdk() {
        synchronized(this) {
            if (completed || running) return
            running = true
            handler.post(runnable)
        }
    }

    abstract fun execute(listener: WhenReadyListener)
}
