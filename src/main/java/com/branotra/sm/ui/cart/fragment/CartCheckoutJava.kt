package com.branotra.sm.ui.cart.fragment

import com.branotra.sm.data.model.response.cart.Line

/** Java entry points of the cart's checkout actions (their Kotlin names are not callable from Java). */
object CartCheckoutJava {
    /** Creates the checkout of [line] with the alternative-choice key and loads the selected address. */
    @JvmStatic
    suspend fun createCheckoutAndLoadAddress(viewModel: CartViewModel, line: Line, alternativeChoice: String) =
        viewModel.`-createCheckoutAndLoadAddress`(line, alternativeChoice)

    /** Creates the checkout that adds the cart to the order [orderId]. */
    @JvmStatic
    suspend fun createAdditionCheckout(viewModel: CartViewModel, orderId: Long?) =
        viewModel.`-createAdditionCheckoutAction`(orderId)
}
