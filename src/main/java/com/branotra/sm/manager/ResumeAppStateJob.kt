package com.branotra.sm.manager

import androidx.lifecycle.Lifecycle

class ResumeAppStateJob(private val observer: AppSessionObserver) {

    suspend fun run() {
        try {
            // Only an Exception is swallowed; an Error still reaches the caller.
            observer.appState.appStateChanged(Lifecycle.Event.ON_RESUME)
        } catch (e: Exception) {
            // Failures to report the app state are ignored
        }
    }
}
