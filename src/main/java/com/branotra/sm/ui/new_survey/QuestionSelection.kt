package com.branotra.sm.ui.new_survey

import com.branotra.sm.compose.screen.new_survey.state.QuestionUiState
import com.branotra.sm.data.new_survey.model.SurveyAnswerItem
import com.branotra.sm.data.new_survey.model.SurveyCommentItemModel
import com.branotra.sm.data.new_survey.model.SurveySelectableAnswerItem

/**
 * The question after [answer] was given: a comment is stored as the answer; a selectable answer
 * becomes the answer, every item of the row follows the new selection and each reason group shows
 * the options of the chosen answer's reason type. (Body of the answer updater the state holder
 * built through the serviceselection.wrappedup.CallbackDispatcher hub, kind 4.)
 */
fun QuestionUiState.toggleSelection(answer: SurveyAnswerItem): QuestionUiState = when (answer) {
    is SurveyCommentItemModel -> copy(questionAnswer = answer)
    is SurveySelectableAnswerItem -> {
        // Rebuilds every item so the selection state follows the newly chosen answer.
        val items = questionAnswerItemList.mapIndexed { index, item ->
            answer.changeRatingItemSelection(item, index)
        }
        // An empty reasons list means none have been built yet, so the initial reasons are used.
        val source = if (reasons.isEmpty()) initialReasons else reasons
        val reasons = source.map { reason ->
            reason.copy(currentReason = answer.getCurrentReasonList(answer, reason))
        }
        copy(
            questionAnswer = answer,
            questionAnswerItemList = items,
            reasons = reasons
        )
    }
    else -> throw NoWhenBranchMatchedException()
}
