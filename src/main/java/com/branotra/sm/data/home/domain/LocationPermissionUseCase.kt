/*
 * Passes the location permission result to the state repository, suspending until that call
 * returns.
 */
package com.branotra.sm.data.home.domain

import com.branotra.sm.data.repository.StateRepository

class LocationPermissionUseCase(
    private val stateRepository: StateRepository
) {
    suspend operator fun invoke(isPermissionGranted: Boolean) {
        stateRepository.sendLocationPermission(isPermissionGranted)
    }
}
