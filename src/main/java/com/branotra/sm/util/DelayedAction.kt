/*
 * Suspends for the given milliseconds, then calls the action with its parameter.
 */
package com.branotra.sm.util

import kotlinx.coroutines.delay

object DelayedAction {
    suspend fun <T> execute(waitTimeInMillis: Long, action: (T) -> Unit, param: T) {
        delay(waitTimeInMillis)
        action.invoke(param)
    }
}
