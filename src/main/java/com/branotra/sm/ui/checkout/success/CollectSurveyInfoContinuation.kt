/*
 * Passes survey info to the view model's survey state holder, targeting the binding's first
 * compose view.
 */
package com.branotra.sm.ui.checkout.success

import com.branotra.sm.data.model.response.foodsearch.search.SurveyInfo

internal suspend fun CheckoutSuccessFragment.collectSurveyInfo(viewModel: CheckoutSuccessViewModel, data: SurveyInfo) {
    viewModel.newSurveyStateHolder.showSurveyView(data, binding.firstComposeView)
}
