/*
 * Creates a checkout for the current cart line, then pairs the checkout option data with the
 * remote location info and publishes that pair to itemOptionsLiveData.
 */
package com.branotra.sm.ui.food.cart

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.checkout.domain.CreateCheckoutUseCase
import com.branotra.sm.util.ext.launchInScopeWithDefaults

/**
 * Checkout and location information loader.
 */
class CheckoutLoader(private val viewModel: FoodCartViewModel) {

    /** Creates the checkout, then loads the location information and publishes both. */
    suspend fun load() {
        // The line id is null when cartLiveData has no value or no line, and the other two params
        // are always passed as null.
        val checkoutRequest = CreateCheckoutUseCase.Params(
            viewModel.cartLiveData.value?.line?.id,
            null,
            null
        )
        // The checkout call suspends until it returns, so the location lookup only starts after
        // the checkout data exists.
        val checkoutOptionData = viewModel.checkoutUseCase.execute(checkoutRequest)
        // The location lookup and the LiveData assignment run inside the block given to
        // launchInScopeWithDefaults, not directly in load.
        viewModel.launchInScopeWithDefaults {
            viewModel.itemOptionsLiveData.value = Pair(
                checkoutOptionData,
                NetworkResult.getOrThrow(viewModel.selectedAddressUseCase.getRemoteLocationInfoNetworkResult())
            )
        }
    }
}
