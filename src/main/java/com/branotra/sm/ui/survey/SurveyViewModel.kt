package com.branotra.sm.ui.survey

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.SurveyAnswerRequest
import com.branotra.sm.data.model.request.SurveyRequest
import com.branotra.sm.data.model.SurveyType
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

    /** The loaded survey as the service returned it. */
    val surveyResultLiveData = MutableLiveData<NetworkResult<SurveyResponse>>()

    /** The outcome of the last answer request. */
    val answerResultLiveData = MutableLiveData<NetworkResult<Unit>?>()

    /** LOADING while an answer is sent, then SUCCESS (rated), LATER (no rating) or ERROR. */
    val answerViewState = MutableLiveData<ViewState?>()

    /** Loads the survey of [surveyType] and remembers its id for the answers. */
    suspend fun load(surveyType: SurveyType) {
        val result = repository.getSurvey(SurveyRequest(surveyType.identifier))
        if (result is NetworkResult.Success) {
            result.data?.surveyId?.let { surveyId = it }
            surveyLiveData.postValue(result.data)
        }
        surveyResultLiveData.postValue(result)
    }

    /** Answer of the rating sheet: a choice, the reference token and the rating (null: later). */
    fun answerSurvey(choice: String?, token: String?, rating: Int?) {
        sendAnswer(SurveyAnswerRequest(surveyId, rating, choice = choice, comment = null, referenceId = token))
    }

    /** Answer of the survey screen: the rating and the written answer for the survey of [checkType]. */
    fun answerSurvey(checkType: SurveyType, token: String?, rating: Int?, answer: String?) {
        if (rating == null || answer == null) return
        sendAnswer(SurveyAnswerRequest(surveyId, rating, choice = checkType.identifier, comment = answer, referenceId = token))
    }

    private fun sendAnswer(request: SurveyAnswerRequest) {
        answerViewState.value = ViewState.LOADING
        launchInScopeWithDefaults(onError = {
            answerViewState.postValue(ViewState.ERROR)
            defaultHolder(it)
        }) {
            val result = repository.surveyAnswer(request)
            answerResultLiveData.postValue(result)
            answerViewState.postValue(
                when {
                    result !is NetworkResult.Success -> ViewState.ERROR
                    request.rating == null -> ViewState.LATER
                    else -> ViewState.SUCCESS
                }
            )
            if (result is NetworkResult.Success) answerState.emit()
        }
    }
}
