/*
 * Fans analytic events out to registered handlers and logs each one as JSON. One shared instance
 * keeps the handler set. register and remove change that set under a lock. sendEvent copies the
 * set, calls each handler on the caller's thread, then queues a background logging job. After
 * destroy the set is empty and logging stops.
 */
package com.welrorex.qrpaymentlib.core.analytic

import com.google.gson.Gson
import com.welrorex.mpfoundation.utils.MPLogger
import com.welrorex.qrpaymentlib.core.analytic.models.AnalyticEvent
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

internal class AnalyticEventBus private constructor() {

    /**
     * Set view over a ConcurrentHashMap, so registering the same handler twice keeps a single
     * entry.
     */
    private val receivers: MutableSet<AnalyticEventHandler> = Collections.newSetFromMap(
        ConcurrentHashMap()
    )

    /**
     * SupervisorJob keeps one failed logging job from cancelling the scope and the jobs after it.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    companion object {
        @JvmStatic
        val shared = AnalyticEventBus()
    }

    private fun logEvent(event: AnalyticEvent) {

        coroutineScope.launch {

            try {

                val gsonData = Gson().toJson(event)
                val pefixMsg = "Event Received"

                MPLogger.log("$pefixMsg: $gsonData")

            } catch (e: Exception) {
                MPLogger.logException(Exception("Failed to encode analytic event: ${e.message}"))
            }
        }
    }

    private fun removeAll() {
        synchronized(receivers) {
            MPLogger.log("All event receivers removed")
            receivers.clear()
        }
    }

    /**
     * Once the scope is cancelled, later launch calls in logEvent start already cancelled, so
     * nothing more is logged.
     */
    fun destroy() {
        removeAll()
        coroutineScope.cancel()
    }

    fun register(receiver: AnalyticEventHandler) {
        synchronized(receivers) {
            MPLogger.log("Event receiver added")
            receivers.add(receiver)
        }
    }

    fun remove(receiver: AnalyticEventHandler) {
        synchronized(receivers) {
            MPLogger.log("Event receiver removed")
            receivers.remove(receiver)
        }
    }

    fun sendEvent(event: AnalyticEvent) {

        // Snapshot under the lock; handlers are called outside of it
        val snapshot: List<AnalyticEventHandler> = synchronized(receivers) { receivers.toList() }

        // A handler that throws is logged and skipped, and the remaining handlers still receive
        // the event.
        snapshot.forEach { handler ->
            try {
                handler.receive(event)
            } catch (e: Exception) {
                MPLogger.logException(Exception("Error sending event to receiver: ${e.message}"))
            }
        }

        logEvent(event)
    }
}
