/*
 * Asks the deliveries repository for its estimated delivery time and returns the shownEta from the
 * unwrapped result.
 */
package com.branotra.sm.data.checkout.domain

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.repository.DeliveriesRepository

class GetCheckoutEtaUseCase(
    private val deliveriesRepository: DeliveriesRepository
) {
    suspend fun execute(): Int? {
        // Any error from getOrThrow propagates to the caller.
        return NetworkResult.getOrThrow(deliveriesRepository.getEstimatedDeliveryTime()).shownEta
    }
}
