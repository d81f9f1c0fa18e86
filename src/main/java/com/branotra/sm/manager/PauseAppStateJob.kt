/*
 * Reports an ON_PAUSE lifecycle event to the observer's app state when invoked; the coroutine
 * scope passed in is unused.
 */
package com.branotra.sm.manager

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope

class PauseAppStateJob(private val observer: AppSessionObserver) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Only Exception is caught here, so Errors still propagate.
        try {
            observer.appState.appStateChanged(Lifecycle.Event.ON_PAUSE)
        } catch (e: Exception) {
            // Failures to report the app state are ignored
        }
    }
}
