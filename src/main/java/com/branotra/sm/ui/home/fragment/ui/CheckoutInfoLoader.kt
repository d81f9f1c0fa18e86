/*
 * Builds quick-buy checkout parameters for one product, waits for the view model's checkout use
 * case to finish, then writes its result into checkoutInfo.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.data.checkout.domain.CreateCheckoutUseCase
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.cart.CheckoutInfo

/**
 * Runs [CreateCheckoutUseCase] in checkout mode for [product] and publishes the returned [CheckoutInfo].
 */
suspend fun CheckoutInfoLoader(
    viewModel: HomeViewModel,
    product: ProductModel
) {
    // The first three positional arguments are null, so only the quick-buy flag and the product id
    // are set.
    val params = CreateCheckoutUseCase.Params(
        null,
        null,
        null,
        isQuickBuy = true,
        productId = product.id,
    )
    val info = viewModel.createCheckoutUseCase.execute(params)
    // This runs only after execute returns, so if the use case throws, checkoutInfo keeps its
    // previous value.
    viewModel.checkoutInfo.value = info
}
