/*
 * Runs as a suspend block over a CoroutineScope that registers through the view model's use case
 * and unwraps the new user. It then branches on whether an address was selected earlier. With an
 * address, the fields are copied into an AddLocationRequest and addAddress runs in a separate
 * launch whose errors go only to the logger. Without one, the UI state is enabled again and the
 * user is published at once.
 */
package com.branotra.sm.ui.authentication

import com.branotra.sm.data.NetworkResult
import app.logging2.AppLogger
import com.branotra.sm.data.map.model.AddLocationRequest
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import kotlinx.coroutines.CoroutineScope

/**
 * Completes a web registration: loads the registered user and, when an address is selected,
 * hands it with the user to [AddAddressCoroutine]; otherwise publishes the user directly.
 *
 */
internal class RegisterUserContinuation(
    private val viewModel: AuthViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val registerResult = viewModel.registerOnWebUseCase.execute()
        // The user unwrapped here is the value that both branches below pass on.
        val userInfo = NetworkResult.getOrThrow(registerResult)

        val shouldAddAddress = viewModel.addressState.hasSelectedAddress()
        if (shouldAddAddress) {
            val selectedAddress = viewModel.addressState.selectedAddress
            // Each field falls back to an empty string, 0 or 0.0, so a missing part never becomes
            // null. Nested objects take priority over flat ids: a city object with id 34 wins over
            // cityId, and with neither present the id is 0.
            val request = AddLocationRequest(
                name = selectedAddress?.name.orEmpty(),
                firstName = selectedAddress?.firstName?.toString().orEmpty(),
                lastName = selectedAddress?.lastName?.toString().orEmpty(),
                cityId = selectedAddress?.city?.id ?: selectedAddress?.cityId ?: 0,
                townId = selectedAddress?.town?.id ?: selectedAddress?.townId ?: 0,
                districtId = selectedAddress?.district?.id ?: 0,
                streetName = selectedAddress?.street?.name ?: selectedAddress?.streetName.orEmpty(),
                buildingNumber = selectedAddress?.buildingNumber?.toString().orEmpty(),
                floorNumber = selectedAddress?.floorNumber?.toString().orEmpty(),
                doorNumber = selectedAddress?.doorNumber?.toString().orEmpty(),
                direction = selectedAddress?.direction?.toString().orEmpty(),
                latitude = selectedAddress?.latitude ?: 0.0,
                longitude = selectedAddress?.longitude ?: 0.0,
                detail = selectedAddress?.detail.orEmpty()
            )

            // Failures inside addAddress go to this onError handler, which only logs them through
            // AppLogger.
            viewModel.launchInScopeWithDefaults(
                onError = { AppLogger.instance.error(it) },
                block = { viewModel.addAddress(request, userInfo) }
            )
        } else {
            // Only this branch sets isEnabled back to true here, and it does so before the user is
            // published.
            viewModel.uiStateHolder.isEnabled = true
            viewModel.publishUserInfo(userInfo)
        }
    }
}
