/*
 * Reports the user's location permission answer to the backend and, only for a grant, signals the
 * fragment through events so it can pop.
 */
package com.branotra.sm.ui.location

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.repository.StateRepository
import com.branotra.sm.util.ext.launchInScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.events.UnitLiveData
import app.ui.misc.ScreenViewViewModel
import javax.inject.Inject

@HiltViewModel
class LocationPermissionViewModel @Inject constructor(val stateRepository: StateRepository) :
    ScreenViewViewModel() {

    val events = UnitLiveData()

    fun sendLocationPermission(permission: Boolean) {
        // For a grant, the same emit is also passed as launchInScope's second argument, besides
        // following a throwError that did not throw.
        launchInScope(false, { if (permission) events.emit() }) {
            NetworkResult.throwError(stateRepository.sendLocationPermission(permission))
            if (permission) {
                events.emit()
            }
        }
    }
}
