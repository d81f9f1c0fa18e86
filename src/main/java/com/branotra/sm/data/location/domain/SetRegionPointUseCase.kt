/*
 * Sends the currently selected address id to the location repository as the new location, pausing
 * ETA updates while the request runs and starting them again afterwards.
 */
package com.branotra.sm.data.location.domain

import app.address.AddressSelectionManager
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.eta.GetEtaUseCase
import com.branotra.sm.data.location.model.LocationRequest
import com.branotra.sm.data.repository.LocationRepository
import com.branotra.sm.ui.food.stardiscount.StarDiscountManager
import kotlinx.coroutines.coroutineScope

class SetRegionPointUseCase internal constructor(
    private val locationRepository: LocationRepository,
    private val addressSelectionManager: AddressSelectionManager,
    private val getEtaUseCase: GetEtaUseCase,
) {

    suspend fun execute() {
        // The address id is read once, before pausing, so a selection change during the request is
        // not picked up.
        val locationRequest = LocationRequest(addressSelectionManager.selectedAddressId)
        coroutineScope {
            getEtaUseCase.setEtaState(GetEtaUseCase.State.Paused)
            // If this call throws, the discount reset and the restart below are skipped and the
            // ETA state stays Paused.
            NetworkResult.throwError(locationRepository.setSelectedLocation(locationRequest))
            // Location changed, so the star discount state has to be set up again
            StarDiscountManager.initialized = false
            getEtaUseCase.setEtaState(GetEtaUseCase.State.Started)
        }
    }
}
