/*
 * Fetches a chef recommendation for one request through the view model's repository and publishes
 * it on chefRecommendationLiveData.
 */
package com.branotra.sm.ui.gartaro.results

import com.branotra.sm.data.model.request.ChefRecommendationRequestModel

class FetchChefRecommendationAction(
    private val viewModel: GartaRoResultsViewModel,
    private val request: ChefRecommendationRequestModel
) {

    suspend operator fun invoke() {
        // This uses LiveData.setValue, so invoke must resume on the main thread.
        viewModel.chefRecommendationLiveData.value = viewModel.gartaRoRepository.getChefRecommendation(request)
    }

}
