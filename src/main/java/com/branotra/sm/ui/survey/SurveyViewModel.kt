package com.branotra.sm.ui.survey

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.SurveyAnswerRequest
import com.branotra.sm.data.model.response.SurveyResponse
import com.branotra.sm.data.repository.SurveyRepository
import com.branotra.sm.util.ext.defaultHolder
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.ui.events.UnitLiveData
import app.ui.misc.ScreenViewViewModel

class SurveyViewModel(
    val repository: SurveyRepository,
) : ScreenViewViewModel() {
    val surveyLiveData = MutableLiveData<SurveyResponse?>()
    val answerState = UnitLiveData()
    val answerLiveData = MutableLiveData<SurveyResponse>()
    /**
     * Stays 0 until a survey has loaded. An answer sent earlier carries id 0.
     */
    var surveyId = 0

    // Sends the answer for the loaded survey and signals answerState once it succeeded.
    fun surveyAnswer(rating: Int?, comment: String, token: String?) {
        launchInScopeWithDefaults(onError = defaultHolder) {
            NetworkResult.throwError(
                repository.surveyAnswer(
                    SurveyAnswerRequest(surveyId, rating, comment = comment, referenceId = token)
                )
            )
            // Runs only if throwError returned normally. If it throws, answerState is not
            // signalled.
            answerState.emit()
        }
    }
}
