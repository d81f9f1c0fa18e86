/*
 * Starts a quick-buy checkout for one product and posts the use case result to messageLiveData.
 */
package com.branotra.sm.ui.productdetail

import com.branotra.sm.data.checkout.domain.CreateCheckoutUseCase
import com.branotra.sm.data.model.ProductModel

internal suspend fun ProductDetailViewModel.createCheckoutForProduct(product: ProductModel) {
    val id = product.id
    // Only the product id and the quick-buy flag are set; the first three positional parameters
    // are null.
    val request = CreateCheckoutUseCase.Params(
        null,
        null,
        null,
        isQuickBuy = true,
        productId = id
    )
    createCheckoutUseCase.execute(request).let { messageLiveData.value = it }
}
