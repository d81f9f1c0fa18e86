package com.branotra.sm.ui.new_survey

import app.survey.actions.AnswerAction
import com.branotra.sm.compose.screen.new_survey.state.SurveyUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * The jobs NewSurveyStateHolder launches in its sceneScope (Java builds them with a null completion,
 * as for a suspend lambda).
 */

/** An answer to a question that offers reasons: the reasons sheet gets the updated state. */
class AnswerEventCoroutine(
    private val holder: NewSurveyStateHolder,
    private val action: AnswerAction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.selectAnswer(action)
    }
}

/** Puts the survey state with the new answers into the shown survey info. */
class SurveyStateUpdateCoroutine(
    private val holder: NewSurveyStateHolder,
    private val state: SurveyUiState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.surveyInfoState.update { info -> info?.copy(surveyUiState = state) }
    }
}

/** Sends the answers of the sheet, then dismisses it (or marks the inline survey as sent). */
class SendSurveyAnswerCoroutine(
    private val holder: NewSurveyStateHolder,
    private val state: SurveyUiState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.sendAnswerAndDismiss(state)
    }
}
