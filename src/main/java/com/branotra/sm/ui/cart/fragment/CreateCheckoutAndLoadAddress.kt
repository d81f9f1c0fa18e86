/*
 * Creates a checkout for a cart line, then, in a separately launched block, fetches the selected
 * address's remote location info and posts the checkout and location together as a Pair on
 * checkoutLocationLiveData.
 */
package com.branotra.sm.ui.cart.fragment

import android.util.Pair
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.checkout.domain.CreateCheckoutUseCase
import com.branotra.sm.data.model.response.cart.Line
import com.branotra.sm.util.ext.launchInScopeWithDefaults

@Suppress("FunctionName", "UnusedReceiverParameter")
internal suspend fun CartViewModel.`-createCheckoutAndLoadAddress`(
    cartInfoLine: Line,
    alternativeChoice: String
) {
    // The checkout call completes before the launch, so the launched block captures its result for
    // the Pair.
    val checkoutInfo = createCheckoutUseCase.execute(
        CreateCheckoutUseCase.Params(
            cartInfoLine.id,
            alternativeChoice,
            null,
            cartInfoLine.serviceAreaObjectType,
            cartInfoLine.deliveryModel
        )
    )
    try {
        launchInScopeWithDefaults {
            val addressResult = getSelectedAddressUseCase.getRemoteLocationInfoNetworkResult()
            val locationInfo = NetworkResult.getOrThrow(addressResult)
            checkoutLocationLiveData.setValue(Pair(checkoutInfo, locationInfo))
        }
    } catch (error: Exception) {
        errorLiveData.setValue(error)
    }
}
