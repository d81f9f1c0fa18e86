package com.branotra.sm.data.referrer.domain

import app.logging2.AppLogger
import app.navigation.ScreenRoute
import app.navigation.UniqueIdGenerator
import logging.Logger2
import com.branotra.sm.data.CompletableUseCase
import com.branotra.sm.data.model.request.SendScreenRequest
import com.branotra.sm.data.repository.ScreenViewRepository
import io.reactivex.Completable

/**
 * Use case for sending screen view
 */
internal class SendScreenViewUseCase(
    private val screenViewRepository: ScreenViewRepository, private val referrerIdManager: UniqueIdGenerator
) : CompletableUseCase<ScreenRoute>() {

    /**
     * Sends a screen view for the given route with a new referrer id.
     *
     * @param params Screen route
     */
    override fun execute(params: ScreenRoute?): Completable? {
        // A null route never produces a stream: it is passed to Logger2.fail and null is returned
        // instead of a Completable, so callers must handle null.
        return if (params != null) {
            // One id is taken per call, before sendScreen runs, so an id is used up even if the
            // send later fails.
            val newId = referrerIdManager.nextId()
            val request = SendScreenRequest(newId, params.name)
            AppLogger.debug("name = ${params.name} - referrerId = $newId")
            screenViewRepository.sendScreen(request)
        } else {
            Logger2.fail("Params required.")
            null
        }
    }

    /**
     * Send screen view params
     */
    data class Params(val sendScreenRequest: SendScreenRequest)
}
