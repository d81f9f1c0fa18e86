/*
 * Forwards app state calls to the state service: loading the settings pack and state items, and
 * reporting the location permission and the verification mail reminder choice, returning each
 * service result as is.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.api.StateService
import com.branotra.sm.data.model.response.statepack.KeyValuePair

class StateRepository(private val stateService: StateService) {
    suspend fun getSettingsPack(): NetworkResult<out List<KeyValuePair>?> = stateService.getSettingPacks()
    /**
     * The return type is inferred, so it follows whatever the service declares.
     */
    suspend fun getStateItems() = stateService.getStateItems()
    suspend fun sendLocationPermission(permission: Boolean): NetworkResult<Unit> =
        stateService.sendLocationPermission(permission)

    suspend fun sendVerificationMailsReminder(isPermanent: Boolean): NetworkResult<Unit> =
        stateService.sendVerificationMailsReminder(isPermanent)
}
