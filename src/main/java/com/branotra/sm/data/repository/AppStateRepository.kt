/*
 * Reports app start, pause and resume to AppStateService and returns the referrer event id
 * response that the matching call yields.
 */
package com.branotra.sm.data.repository

import androidx.lifecycle.Lifecycle.Event
import errors.ErrorReporter
import com.branotra.sm.data.api.AppStateService
import com.branotra.sm.data.model.response.ReferrerEventIdResponse
import com.branotra.sm.util.ext.getDataOrThrow

class AppStateRepository(
    private val appStateService: AppStateService
) {
    suspend fun appStateChanged(state: Event): ReferrerEventIdResponse {
        // The when is an expression: the chosen service call's result is unwrapped by the trailing
        // getDataOrThrow into a ReferrerEventIdResponse.
        return when (state) {
            Event.ON_START -> {
                appStateService.appStarted()
            }
            Event.ON_PAUSE -> {
                appStateService.appPaused()
            }
            Event.ON_RESUME -> {
                appStateService.appResumed()
            }

            else -> {
                // Only start, pause and resume are reported; any other event goes to
                // ErrorReporter.fail, and this return skips getDataOrThrow.
                return ErrorReporter.fail(state, "Invalid lifecycle event: ")
            }
        }.getDataOrThrow()
    }
}
