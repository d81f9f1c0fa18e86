/*
 * Keeps the shown survey in a state flow and changes it in response to UI actions from the survey
 * sheet. Answer and reason clicks rewrite the stored SurveyInfo through update, so concurrent
 * changes retry rather than overwrite each other. The secondary action republishes the current
 * SurveyUiState on a shared flow. The primary action fires a CloseScreen event. Until the survey
 * is seeded, the flow holds null, and every action except the primary one does nothing.
 */
package com.branotra.sm.ui.new_survey

import com.branotra.sm.compose.screen.new_survey.state.SurveyUiState
import com.branotra.sm.compose.screen.new_survey.state.ReasonUiState
import com.branotra.sm.data.model.response.foodsearch.search.SurveyInfo
import com.branotra.sm.data.model.response.newsurvey.SurveyReasonViewType
import app.survey.actions.AnswerAction
import app.survey.actions.ReasonClickAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import surveyaction.SurveyPrimaryAction
import surveyaction.SurveySecondaryAction
import app.ui.misc.ScreenViewViewModel

class SurveyViewModel : ScreenViewViewModel() {
    /**
     * surveyInfo and mutableSurveyInfo both return this same mutable instance, so any holder of
     * either can write to it.
     */
    private val _surveyInfo = MutableStateFlow<SurveyInfo?>(null)
    val surveyInfo = _surveyInfo

    /** The survey shown by the sheet; the sheet seeds it once from its arguments. */
    val mutableSurveyInfo: MutableStateFlow<SurveyInfo?> get() = _surveyInfo

    /**
     * There is no replay or buffer, so emit suspends until every current subscriber has the value.
     * With no subscriber, the value is dropped.
     */
    private val _surveyUiStateChannel = MutableSharedFlow<SurveyUiState>()
    val surveyUiStateEvents = _surveyUiStateChannel

    /** One-off events of the survey sheet (close, messages, follow-up surveys). */
    val newSurveyUiEvents = MutableSharedFlow<NewSurveyUiStateEvent>(extraBufferCapacity = 1)

    /**
     * Answers and reason clicks from the survey content update the shown survey in place; the send
     * button hands the answered survey to the sheet, the tab bar's close closes it.
     */
    fun handleUiAction(action: Any) {
        // The when has no else branch, so an action of any other type is ignored.
        when (action) {
            is SurveySecondaryAction -> _surveyInfo.value?.let { info ->
                viewModelScope.launch { _surveyUiStateChannel.emit(info.surveyUiState) }
            }

            is SurveyPrimaryAction -> newSurveyUiEvents.tryEmit(NewSurveyUiStateEvent.CloseScreen)

            is AnswerAction -> _surveyInfo.update { info ->
                info?.copy(
                    surveyUiState = info.surveyUiState.copy(
                        showSendButton = action.answer.answer.isNotEmpty(),
                        questions = info.surveyUiState.questions.map { question ->
                            if (question.questionId == action.questionId) question.toggleSelection(action.answer) else question
                        }
                    )
                )
            }

            is ReasonClickAction -> _surveyInfo.update { info ->
                info?.copy(
                    surveyUiState = info.surveyUiState.copy(
                        questions = info.surveyUiState.questions.map { question ->
                            if (question.questionId != action.questionId) question else question.copy(
                                reasons = question.reasons.map { reason ->
                                    if (reason.reasonId == action.reasonId) reason.withOption(action.reasonOption) else reason
                                }
                            )
                        }
                    )
                )
            }
        }
    }

    /**
     * Rewrites one reason's options according to its view type. This when returns a value without
     * an else, so its three branches cover every SurveyReasonViewType.
     */
    private fun ReasonUiState.withOption(option: com.branotra.sm.compose.screen.new_survey.state.ReasonOptionUiState): ReasonUiState =
        when (reasonType) {
            // For a comment reason, every option takes the clicked option's comment, whatever its
            // optionId.
            SurveyReasonViewType.COMMENT -> copy(currentReason = currentReason.map { it.copy(comment = option.comment) })
            // For multi-selection, only the matching option flips and the others keep their state.
            SurveyReasonViewType.MULTI_SELECTION -> copy(currentReason = currentReason.map {
                if (it.optionId == option.optionId) it.copy(isSelected = !it.isSelected) else it
            })
            // For a radio reason, the matching option flips and all others are cleared. Example: A
            // is selected and B is clicked, giving A false and B true. Clicking B again leaves
            // nothing selected.
            SurveyReasonViewType.RADIO_BUTTON -> copy(currentReason = currentReason.map {
                if (it.optionId == option.optionId) it.copy(isSelected = !it.isSelected) else it.copy(isSelected = false)
            })
        }
}
