/*
 * Carries survey UI state and a send-success flag as a food search result item; unlike StoreInfo,
 * it is not parcelable.
 */
package com.branotra.sm.data.model.response.foodsearch.search

import com.branotra.sm.compose.screen.new_survey.state.SurveyUiState

data class SurveyInfo(val surveyUiState: SurveyUiState,val isSurveySendSuccessfully: Boolean) :
    FoodSearchResultItem
