/*
 * Fetches Maya recommendations for the stored request through the view model's repository and
 * posts the response to messageLive.
 */
package com.branotra.sm.ui.productlist

import com.branotra.sm.data.model.request.MayaRecommendationRequest

class MayaRecommendationsLoader(private val viewModel: ProductListViewModel, private val request: MayaRecommendationRequest) {

    suspend fun load() {
        val response = viewModel.dynamicPageRepository.getMayaRecommendations(request)
        viewModel.messageLive.value = response
    }
}
