/*
 * Loads recommended products for a request, using the current cart if there is one, and posts each
 * emission to flagsState.
 */
package com.branotra.sm.ui.productdetail

import com.branotra.sm.data.model.request.checkout.RecommendationsProductRequest
import com.branotra.sm.data.model.response.cart.CartInfo
import kotlinx.coroutines.flow.catch

internal suspend fun ProductDetailViewModel.loadRecommendedProducts(request: RecommendationsProductRequest) {
    // A null eventSubject value passes the cast; any non-CartInfo value throws ClassCastException.
    val temp = eventSubject.value as CartInfo?
    recommendationsRepository.getRecommendationsProducts(request, temp)
        .catch { handleLogError(it) }
        .collect { flagsState.value = it }
}
