package com.branotra.sm.ui.productdetail

import com.branotra.sm.data.model.request.MayaRecommendationRequest

internal suspend fun ProductDetailViewModel.fetchMayaRecommendations(request: MayaRecommendationRequest) {
    // The result replaces the current addToCartEvent value for every observer.
    dynamicPageRepository.getMayaRecommendations(request).let { addToCartEvent.value = it }
}
