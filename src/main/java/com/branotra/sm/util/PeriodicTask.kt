/*
 * Runs action after every delay while the scope is active; the first run waits a full delay, and a
 * null action only waits.
 */
package com.branotra.sm.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.runPeriodicTask(
    delayMillis: Long,
    action: (() -> Unit)?
) {
    while (isActive) {
        delay(delayMillis)
        action?.invoke()
    }
}
