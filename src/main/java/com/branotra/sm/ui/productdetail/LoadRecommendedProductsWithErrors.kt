/*
 * Loads recommended products with the current cart, if any, and posts each emission to
 * productCategories.
 */
package com.branotra.sm.ui.productdetail

import com.branotra.sm.data.model.request.checkout.RecommendationsProductRequest
import com.branotra.sm.data.model.response.cart.CartInfo
import kotlinx.coroutines.flow.catch

internal suspend fun ProductDetailViewModel.loadRecommendedProductsWithErrors(request: RecommendationsProductRequest) {
    // A null value casts to null, so the request is sent without cart info.
    val temp = eventSubject.value as CartInfo?
    recommendationsRepository.getRecommendationsProducts(request, temp)
        .catch { handleLogError(it) }
        .collect { productCategories.value = it }
}
