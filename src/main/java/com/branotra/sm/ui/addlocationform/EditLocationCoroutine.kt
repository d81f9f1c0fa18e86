/*
 * Updates an existing address with the request and makes the result the selected address. It then
 * sets the region point or saves the address as default, depending on the company type.
 */
package com.branotra.sm.ui.addlocationform

import com.branotra.sm.data.map.model.AddLocationRequest
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.launchInScopeWithDefaults

suspend fun AddLocationViewModel.editLocation(addLocationRequest: AddLocationRequest) {
    // Without an id nothing is edited and the function returns at once.
    val addressInfo = addLocationRequest.id ?: return
    deliveryAddressRepository
        .editAddressWithLocation(
            addressInfo,
            addLocationRequest,
        ).also { addAddressWithStoreInfo ->
            dispatcherHelper.selectAddress(
                addAddressWithStoreInfo.addressInfo,
                true,
            )
            if (CompanyTypes.usesRegionSelection(companyStore.company)) {
                launchInScopeWithDefaults(onError = CartErrorCallback(this, 2)) {
                    SetRegionPointCoroutine(this@editLocation).invoke()
                }
            } else {
                saveDefaultAddress(
                    address = addAddressWithStoreInfo.addressInfo,
                )
            }
        }
}
