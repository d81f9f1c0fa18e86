/*
 * Hands a survey UI state to the survey state holder's bottom sheet, passing this fragment along.
 */
package com.branotra.sm.ui.checkout.success

import com.branotra.sm.compose.screen.new_survey.state.SurveyUiState

internal suspend fun CheckoutSuccessFragment.collectSurveyState(viewModel: CheckoutSuccessViewModel, data: SurveyUiState) {
    viewModel.newSurveyStateHolder.showBottomSheet(data, this)
}
