package com.branotra.sm.ui.survey

/** Where a survey answer request stands (SurveyViewModel.answerViewState). */
enum class ViewState {
    LOADING,
    SUCCESS,

    /** The answer was sent without a rating: the user put the survey off. */
    LATER,
    ERROR,
}
