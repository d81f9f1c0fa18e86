/*
 * Suspends the calling coroutine for the given milliseconds without blocking its thread.
 */
package com.welrorex.qrpaymentlib.util

import kotlinx.coroutines.delay

object Sleeper {

    suspend fun sleep(duration: Long) {
        delay(duration)
    }
}
