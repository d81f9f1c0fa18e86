/*
 * Builds quick-buy params from only the product id, leaving cart, alternative choice and bag type
 * null, then runs the use case.
 */
package com.branotra.sm.ui.productlist

import com.branotra.sm.data.checkout.domain.CreateCheckoutUseCase
import com.branotra.sm.data.model.ProductModel

/**
 * Creates a checkout for a single product and publishes it.
 */
internal suspend fun ProductListViewModel.createCheckoutForProduct(product: ProductModel) {
    CreateCheckoutUseCase.Params(
        cartId = null,
        alternativeChoice = null,
        bagType = null,
        isQuickBuy = true,
        productId = product.id
    ).let { createCheckoutUseCase.execute(it) }.also {
        // The use case result is stored as-is; nothing here checks it before publishing.
        refreshLive.value = it
    }
}
