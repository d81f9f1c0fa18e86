package com.branotra.sm.ui.new_survey

import com.branotra.sm.compose.screen.new_survey.state.SurveyUiState
import com.branotra.sm.data.model.response.foodsearch.search.SurveyInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.ui.misc.ScreenViewViewModel

class SurveyViewModel : ScreenViewViewModel() {
    private val _surveyInfo = MutableStateFlow<SurveyInfo?>(null)
    val surveyInfo = _surveyInfo

    /**
     * With no replay or buffer, late subscribers miss earlier states and emit waits on slow
     * collectors.
     */
    private val _surveyUiStateChannel = MutableSharedFlow<SurveyUiState>()
    val surveyUiStateEvents = _surveyUiStateChannel
}
