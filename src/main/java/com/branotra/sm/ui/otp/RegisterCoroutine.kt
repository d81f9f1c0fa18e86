/*
 * Finishes registration after the phone OTP step. It builds RegisterUseCase parameters from the
 * view model's stored claims, runs the use case, and then announces success. When an address was
 * picked before signing up, it first saves that address for the new account and selects it.
 * Otherwise it posts the RegisteredOrLoggedInEvent and publishes the user right away.
 */
package com.branotra.sm.ui.otp

import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.RegisteredOrLoggedInEvent
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.map.model.AddLocationRequest
import com.branotra.sm.data.user.domain.RegisterUseCase
import com.branotra.sm.util.ext.launchInScopeWithDefaults

suspend fun RegisterCoroutine(
    viewModel: RegisterOtpViewModel,
    phoneNumberClaimToken: String,
) {
    // The entered code is passed in as the claim token. The claim id, email claim and registration
    // kind come from the view model.
    val input = RegisterUseCase.Params(
        viewModel.phoneNumberClaimId,
        phoneNumberClaimToken,
        viewModel.emailClaimId,
        viewModel.emailClaimToken,
        viewModel.isPhoneRegistration
    )
    val result = NetworkResult.getOrThrow(viewModel.registerUseCase.execute(input))

    // An address selected before registering is added to the new account and selected.
    if (viewModel.addressState.hasSelectedAddress()) {
        val address = viewModel.addressState.selectedAddress
        // Missing text fields become empty strings and missing city, town and district ids become
        // 0L, so the request is always built, even from a partial address.
        val name = address?.name ?: ""
        val firstName = address?.firstName ?: ""
        val lastName = address?.lastName ?: ""
        val city = address?.city?.id ?: 0L
        val town = address?.town?.id ?: 0L
        val district = address?.district?.id ?: 0L
        val street = address?.street?.name ?: ""
        val buildingNo = address?.buildingNumber ?: ""
        val floorNo = address?.floorNumber ?: ""
        val doorNo = address?.doorNumber ?: ""
        val direction = address?.direction ?: ""
        // Coordinates come from the selection state, not from the address object.
        val latitude = viewModel.addressState.selectedLatitude
        val longitude = viewModel.addressState.selectedLongitude
        val detail = address?.detail ?: ""
        val locationRequest = AddLocationRequest(
            null,
            name,
            firstName,
            lastName,
            city,
            town,
            district,
            street,
            buildingNo,
            floorNo,
            doorNo,
            direction,
            latitude,
            longitude,
            detail
        )
        // The event and user update wait for the address save. A failed save still posts both.
        viewModel.launchInScopeWithDefaults(onError = {
            AppEventBus.post(
                RegisteredOrLoggedInEvent(
                    viewModel.shouldNavigateHome,
                    2
                )
            )
            viewModel.userInfoLiveData.value = result?.user
        }) {
            val addLocationResponse = viewModel.deliveryAddressRepository.addAddressWithLocation(locationRequest)
            // Selecting the returned address info before posting the event means listeners already
            // see the new address as the current one.
            viewModel.addressState.selectAddress(addLocationResponse.addressInfo, true)
            AppEventBus.post(
                RegisteredOrLoggedInEvent(
                    viewModel.shouldNavigateHome,
                    2
                )
            )
            viewModel.userInfoLiveData.value = result?.user
        }
    } else {
        // Without a selected address nothing needs to wait, so the event and the user are
        // published immediately.
        AppEventBus.post(
            RegisteredOrLoggedInEvent(
                viewModel.shouldNavigateHome,
                2
            )
        )
        viewModel.userInfoLiveData.value = result?.user
    }
}
