/*
 * Draws a survey as a vertical column of questions, each drawn by a widget chosen by its question
 * type, followed by that question's reason pickers once they may be shown. Every user input goes
 * up through the single onSelect callback, as an AnswerAction for a question or a
 * ReasonClickAction for a reason, so the caller holds the state and supplies the next
 * SurveyUiState. Each question owns one KeyboardFocusController and shares it with its reasons.
 * Choice inputs clear focus and hide the soft keyboard before sending their action, while comment
 * inputs get a separate dismiss lambda.
 */
package com.branotra.sm.compose.screen.new_survey

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.survey.actions.AnswerAction
import app.survey.actions.ReasonClickAction
import app.survey.ui.SurveyCommentQuestion
import app.survey.ui.SurveyCommentReason
import app.survey.ui.SurveyMultiSelectionReasons
import app.survey.ui.SurveyRadioButtonReason
import app.survey.ui.SurveyRatingQuestion
import app.survey.ui.SurveyYesNoQuestion
import app.theme.Dimens
import com.branotra.sm.compose.screen.new_survey.state.QuestionUiState
import com.branotra.sm.compose.screen.new_survey.state.ReasonOptionUiState
import com.branotra.sm.data.new_survey.model.SurveyAnswerItem
import com.branotra.sm.compose.screen.new_survey.state.ReasonUiState
import com.branotra.sm.compose.screen.new_survey.state.SurveyUiState
import com.branotra.sm.data.model.response.newsurvey.SurveyPresentationType
import com.branotra.sm.data.model.response.newsurvey.SurveyQuestionType
import com.branotra.sm.data.model.response.newsurvey.SurveyReasonViewType
import com.branotra.sm.util.KeyboardFocusController

/**
 * Passes the survey-wide presentation type down to every question, so all questions in one survey
 * share one visual style.
 */
@Composable
fun renderSurvey(
    state: SurveyUiState,
    onSelect: (Any) -> Unit,
    modifier: Modifier = Modifier
) {
    BoxWithConstraints(
        content = {
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(Dimens.defaultSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                // Questions are emitted without key(), so each question's remembered values, such
                // as its focus controller and handlers, belong to its position in the list rather
                // than to its questionId.
                for (question in state.questions) {
                    renderQuestion(
                        state = question,
                        onSelect = onSelect,
                        type = state.surveyPresentationType
                    )
                }
            }
        }
    )
}

@Composable
fun renderQuestion(
    onSelect: (Any) -> Unit,
    state: QuestionUiState,
    type: SurveyPresentationType,
    modifier: Modifier = Modifier
) {
    // The focus manager and keyboard controller come from the current composition, so the
    // controller acts on whatever field currently holds focus on this screen.
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current
    // Remembered with no keys, so the controller is built once per question slot with the focus
    // manager and keyboard seen on first composition.
    val keyboardFocusController = remember {
        KeyboardFocusController(
            focusManager = focusManager,
            keyboardController = keyboard
        )
    }

    // remember(state) rebuilds the derived value whenever an unequal QuestionUiState arrives, so
    // answering a question with reasons flips showReasons from false to true.
    val showReasons by remember(state) {
        derivedStateOf { state.canShowReasons }
    }

    // animateContentSize smooths the height change when the reasons block appears or disappears
    // below the question.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(Dimens.defaultSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        when (state.surveyQuestionType) {
            SurveyQuestionType.YES_NO -> {
                // Keyed on onSelect, the controller and questionId so the widget gets the same
                // lambda instance across recompositions; the cast requires the widget to pass a
                // SurveyAnswerItem, otherwise it throws ClassCastException.
                val handler = remember(onSelect, keyboardFocusController, state.questionId) {
                    { answer: Any ->
                        keyboardFocusController.clearFocusAndHideKeyboard()
                        onSelect(AnswerAction(state.questionId, answer as SurveyAnswerItem))
                    }
                }
                SurveyYesNoQuestion(state, handler, type)
            }

            // Both rating scales share one branch; the scale length is left to
            // SurveyRatingQuestion, which reads it from the question state.
            SurveyQuestionType.RATING_TEN, SurveyQuestionType.RATING_FIVE -> {
                val handler = remember(onSelect, keyboardFocusController, state.questionId) {
                    { answer: Any ->
                        keyboardFocusController.clearFocusAndHideKeyboard()
                        onSelect(AnswerAction(state.questionId, answer as SurveyAnswerItem))
                    }
                }
                SurveyRatingQuestion(type, state, handler)
            }

            SurveyQuestionType.COMMENT -> {
                // The comment question builds no AnswerAction here; it gets onSelect unwrapped and
                // uses dismiss only to drop focus and the keyboard.
                val dismiss = remember(keyboardFocusController) { { keyboardFocusController.clearFocusAndHideKeyboard() } }
                SurveyCommentQuestion(state, onSelect, dismiss)
            }
        }
        if (showReasons) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(Dimens.defaultSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                for (reason in state.reasons) {
                    // key(reasonId) ties each reason's remembered lambdas to its id, so adding or
                    // removing a reason does not hand one reason's handlers to another.
                    key(reason.reasonId) {
                        renderReason(
                            state.questionId,
                            reason,
                            onSelect,
                            keyboardFocusController
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun renderReason(
    questionId: Int,
    state: ReasonUiState,
    onSelect: (Any) -> Unit,
    keyboardFocusController: KeyboardFocusController
) {
    // Answers given for this reason, tagged with the question and reason they belong to
    val target = remember(state, onSelect) {
        { answer: Any -> onSelect(ReasonClickAction(questionId, state.reasonId, answer as ReasonOptionUiState)) }
    }

    // A reason with an empty currentReason draws nothing, whatever its reasonType.
    if (state.currentReason.isNotEmpty()) {
        when (state.reasonType) {
            SurveyReasonViewType.COMMENT -> {
                // The comment reason gets target directly and dismiss separately, so entering text
                // does not itself hide the keyboard.
                val dismiss = remember(keyboardFocusController) { { keyboardFocusController.clearFocusAndHideKeyboard() } }
                SurveyCommentReason(state, target, dismiss)
            }

            SurveyReasonViewType.MULTI_SELECTION -> {
                // Keyed on target, which changes with the reason state, so a new reason state also
                // yields a new handler that hides the keyboard before forwarding the chosen
                // option.
                val handler = remember(target, keyboardFocusController) {
                    { answer: Any ->
                        keyboardFocusController.clearFocusAndHideKeyboard()
                        target(answer)
                    }
                }
                SurveyMultiSelectionReasons(state, handler)
            }

            SurveyReasonViewType.RADIO_BUTTON -> {
                // Same wrapping as the multi-selection case; the cast in target requires the radio
                // widget to pass a ReasonOptionUiState.
                val handler = remember(target, keyboardFocusController) {
                    { answer: Any ->
                        keyboardFocusController.clearFocusAndHideKeyboard()
                        target(answer)
                    }
                }
                SurveyRadioButtonReason(state, handler)
            }
        }
    }
}

// Reasons are shown once the question has an answer and there is at least one reason to show (GUESS).
private val QuestionUiState.canShowReasons: Boolean
    get() = questionAnswer != null && reasons.isNotEmpty()
