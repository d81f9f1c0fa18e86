/*
 * Fetches the address with its location, copies its distance-from-point message onto the address
 * info, and sets regionLiveData with the mapped value.
 */
package com.branotra.sm.ui.account.addresses

internal suspend fun AddressFormViewModel.loadAddressWithLocation() {
    deliveryAddressRepository.getAddressWithLocation()
        .map {
            it.addressInfo.distanceFromPointMessage = it.distanceFromPointMessage
            it.addressInfo
        }
        .let(regionLiveData::setValue)
}
