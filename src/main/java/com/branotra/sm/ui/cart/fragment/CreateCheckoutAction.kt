/*
 * Runs the checkout use case with parameters taken from a cart line and the chosen alternative.
 */
package com.branotra.sm.ui.cart.fragment

import com.branotra.sm.data.checkout.domain.CreateCheckoutUseCase
import com.branotra.sm.data.model.response.cart.Line

@Suppress("FunctionName", "UnusedReceiverParameter")
private suspend fun CartViewModel.`-createCheckoutAction`(
    cartInfoLine: Line,
    alternativeChoice: String?
) {
    // A null alternativeChoice throws NullPointerException before execute runs; the third
    // parameter is always passed as null.
    createCheckoutUseCase.execute(
        CreateCheckoutUseCase.Params(
            cartInfoLine.id,
            alternativeChoice!!,
            null,
            cartInfoLine.serviceAreaObjectType,
            cartInfoLine.deliveryModel
        )
    )
}
