/*
 * Loads the state pack from StateRepository, copies a non-empty successful result into
 * RemoteConfig.configMap, and returns the response unchanged.
 */
package com.branotra.sm.data.common.domain

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.response.statepack.KeyValuePair
import com.branotra.sm.data.repository.StateRepository
import app.company.RemoteConfig

class GetStatePackItemsUseCase(
    private val stateRepository: StateRepository
) {
    suspend operator fun invoke(): NetworkResult<List<KeyValuePair>> {
        val response = stateRepository.getStateItems()
        // Keep the received state pack as a key/value map
        if (response is NetworkResult.Success && response.data?.isNotEmpty() == true) {
            // With duplicate keys the last pair wins; a failed or empty result leaves the previous
            // configMap as it was.
            RemoteConfig.configMap = response.data!!.associate { it.key to it.value }
        }

        return response
    }
}
