/*
 * Creates an addition checkout for the given order and publishes the result to
 * checkoutInfoLiveData.
 */
package com.branotra.sm.ui.cart.fragment

import com.branotra.sm.data.checkout.domain.CreateAdditionCheckoutUseCase

@Suppress("FunctionName", "UnusedReceiverParameter")
internal suspend fun CartViewModel.`-createAdditionCheckoutAction`(orderId: Long?) {
    // A null orderId throws NullPointerException here, before the use case runs.
    val checkoutInfo = createAdditionCheckoutUseCase.execute(CreateAdditionCheckoutUseCase.Params(orderId!!))
    checkoutInfoLiveData.setValue(checkoutInfo)
}
