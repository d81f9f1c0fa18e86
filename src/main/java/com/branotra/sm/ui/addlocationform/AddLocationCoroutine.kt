/*
 * Saves a new address through the repository, reports it to analytics and makes it the selected
 * address. It then either sets the region point in a separate launch or saves the address as
 * default, depending on the company type.
 */
package com.branotra.sm.ui.addlocationform

import com.branotra.sm.analytics.AnalyticsEventTask2
import com.branotra.sm.data.map.model.AddLocationRequest
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import io.reactivex.Completable

suspend fun AddLocationViewModel.addLocation(addLocationRequest: AddLocationRequest){
    val date =
        deliveryAddressRepository
            .addAddressWithLocation(addLocationRequest)

    // Analytics event 4 carries the saved address's district id and name, and either may be null.
    analyticsTracker.execute(
        Completable.fromAction(AnalyticsEventTask2(
                owner = analyticsTracker,
                firstPayload = date.addressInfo.district?.id,
                secondPayload = date.addressInfo.district?.name,
                eventType = 4,
            )),
    )

    // The address is selected with false here, while editing passes true.
    dispatcherHelper.selectAddress(date.addressInfo, false)
    dispatcherHelper.isPending = false

    if (CompanyTypes.usesRegionSelection(companyStore.company)) {
        // Region errors from setRegionPoint are handled by kind 2 (it runs inside this launch).
        launchInScopeWithDefaults(onError = CartErrorCallback(this, 2)) {
            SetRegionPointCoroutine(this@addLocation).invoke()
        }
    } else {
        saveDefaultAddress(
            address = date.addressInfo,
        )
    }
}
