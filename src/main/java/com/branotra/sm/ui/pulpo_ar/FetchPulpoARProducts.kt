/*
 * Fetches products for a survey response through the view model's repository and posts the
 * result's data to searchResult.
 */
package com.branotra.sm.ui.pulpo_ar

import com.branotra.sm.data.model.request.PulpoARSurveyResponse

suspend fun FetchPulpoARProducts(viewModel: PulpoARViewModel2, response: PulpoARSurveyResponse) {
    val data = viewModel.repository.getPulpoARProducts(response).data
    viewModel.searchResult.value = data
}
