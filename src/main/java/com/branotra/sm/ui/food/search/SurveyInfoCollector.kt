/*
 * Shows each collected survey info, null included, through the survey controller, always passing
 * null as the second argument.
 */
package com.branotra.sm.ui.food.search

import com.branotra.sm.data.model.response.foodsearch.search.SurveyInfo

class SurveyInfoCollector(
    private val viewModel: FoodSearchViewModel,
) : suspend (SurveyInfo?) -> Unit {

    override suspend fun invoke(value: SurveyInfo?) {
        viewModel.surveyController.showSurveyView(value, null)
    }
}
