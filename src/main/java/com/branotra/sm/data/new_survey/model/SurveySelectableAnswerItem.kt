package com.branotra.sm.data.new_survey.model

import com.branotra.sm.compose.screen.new_survey.state.ReasonOptionUiState
import com.branotra.sm.compose.screen.new_survey.state.ReasonUiState
import com.branotra.sm.data.model.response.newsurvey.ReasonType

/**
 * An answer the user selects in a row of answers; its reason type picks the reason options shown
 * once it is chosen.
 */
interface SurveySelectableAnswerItem : SurveyAnswerItem {
    val isItemSelected: Boolean
    val itemReasonType: ReasonType

    /** The new state of answerListItem (at index in its row) after this item was tapped. */
    fun changeRatingItemSelection(answerListItem: SurveyAnswerItem, index: Int): SurveySelectableAnswerItem

    /** The reason options for item's reason type, from the question's reason map (none if absent). */
    fun getCurrentReasonList(item: SurveySelectableAnswerItem, state: ReasonUiState): List<ReasonOptionUiState> =
        state.typeByAnswerReasonOptionsMap?.get(item.itemReasonType).orEmpty()
}
