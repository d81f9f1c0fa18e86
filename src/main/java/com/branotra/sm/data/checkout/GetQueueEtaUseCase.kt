/*
 * Reports whether the estimated-delivery response marks the order as queued, and a null isQueued
 * flag counts as false.
 */
package com.branotra.sm.data.checkout

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.eta.model.EtaResponse
import com.branotra.sm.data.repository.DeliveriesRepository

class GetQueueEtaUseCase(
    private val deliveriesRepository: DeliveriesRepository
) {
    suspend fun execute(): Boolean =
        NetworkResult.getOrThrow<EtaResponse>(
            deliveriesRepository.getEstimatedDeliveryTime()
        ).isQueued == true
}
