/*
 * Collects the survey controller's survey-info flow with collectLatest, passing each value to a
 * SurveyInfoCollector and cancelling older unfinished handling.
 */
package com.branotra.sm.ui.food.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class PaymentCollector(
    private val viewModel: FoodSearchViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.surveyController.surveyInfoFlow.collectLatest(SurveyInfoCollector(viewModel))
    }
}
