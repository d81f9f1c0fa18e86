/*
 * Reports a screen view to the backend and exposes only success or failure.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.api.ScreenViewService
import com.branotra.sm.data.model.request.SendScreenRequest
import com.branotra.sm.util.ext.checkResponse
import io.reactivex.Completable

class ScreenViewRepository(
    private var screenViewService: ScreenViewService
) {

    /**
     * ignoreElement drops the mapped value, so only completion or an error, including one thrown
     * by checkResponse, reaches subscribers.
     */
    fun sendScreen(request: SendScreenRequest): Completable =
        screenViewService.sendScreen(request)
            .map { it.checkResponse() }
            .ignoreElement()
}
