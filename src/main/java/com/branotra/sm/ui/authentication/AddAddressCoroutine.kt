package com.branotra.sm.ui.authentication

import com.branotra.sm.data.map.model.AddLocationRequest
import com.branotra.sm.data.user.model.UserInfo

/** Adds the address for the given location, selects it and publishes the user info. */
internal suspend fun AuthViewModel.addAddress(
    addLocationRequest: AddLocationRequest,
    userInfo: UserInfo,
) {
    // If adding throws, neither the selection nor the publish happens.
    val addLocationResponse = deliveryAddressRepository.addAddressWithLocation(addLocationRequest)
    addressState.selectAddress(addLocationResponse.addressInfo, true)

    publishUserInfo(userInfo)
}
