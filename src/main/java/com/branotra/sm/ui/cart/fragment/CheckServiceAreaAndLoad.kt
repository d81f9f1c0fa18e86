/*
 * Makes one location-info request and may then reload the cart location info in a separate
 * coroutine.
 */
package com.branotra.sm.ui.cart.fragment

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.util.ext.launchInScope

internal suspend fun CartViewModel.checkServiceAreaAndLoad() {
    val result = getSelectedAddressUseCase.getLocationInfoNetworkResult()

    // Null data also passes, since null is not in the list; an error result never triggers the
    // reload.
    if (result is NetworkResult.Success && result.data?.serviceAreaObjectType !in listOf(
            ServiceArea.PICK_POINT, ServiceArea.FOUNDATION
        )
    ) {
        launchInScope { loadLocationInfo2() }
    }
}
