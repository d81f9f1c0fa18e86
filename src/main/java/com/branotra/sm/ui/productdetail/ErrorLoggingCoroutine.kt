/*
 * Passes a throwable to AppLogger.logError as a suspend extension on any FlowCollector, without
 * emitting or rethrowing.
 */
package com.branotra.sm.ui.productdetail

import kotlinx.coroutines.flow.FlowCollector
import app.logging2.AppLogger

internal suspend fun FlowCollector<*>.errorLoggingCoroutine(e: Throwable) {
    AppLogger.logError(e)
}
