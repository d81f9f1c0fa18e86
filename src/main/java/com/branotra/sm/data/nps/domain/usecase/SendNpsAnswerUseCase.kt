/*
 * Sends an NPS answer through the repository on the IO dispatcher. When the "mixpanelStageProd"
 * remote flag is enabled, it also tracks a "Rate Submitted - Survey" event built from the first
 * question answer, the survey id and the current company. The repository result is returned as it
 * is once tracking is done, so callers check success or failure themselves.
 */
package com.branotra.sm.data.nps.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.nps.NpsAnswerRequest
import com.branotra.sm.data.model.response.nps.NpsAnswerResponse
import com.branotra.sm.data.repository.NpsRepository
import com.branotra.sm.manager.AnalyticsTracker
import com.branotra.sm.util.FirebaseUtils
import com.branotra.sm.util.ext.ReasonsJsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import com.branotra.sm.util.ext.isLottery

@StabilityInferred(parameters = 0)
class SendNpsAnswerUseCase(
    private val npsRepository: NpsRepository,
    private val analyticsManager: AnalyticsTracker
) {
    companion object {
        private const val SURVEY_SEND_EVENT_SCREEN_TYPE = "home"
        private const val SURVEY_SEND_EVENT_SURVEY_TYPE = "NPS"
    }

    suspend operator fun invoke(
        answerRequest: NpsAnswerRequest
    ): NetworkResult<NpsAnswerResponse> = withContext(Dispatchers.IO) {
        // The answer is sent before any tracking, and the result is never checked, so the event
        // fires whether the request succeeded or failed.
        val result = npsRepository.sendNpsAnswer(answerRequest)

        // Only the first answer is tracked. An empty answer list sends no event, nor does a start whose remote flag
        // left Mixpanel unset (AppStartupTask; AppSessionObserver drops its events the same way).
        if (FirebaseUtils.getFirebase().isEnabled("mixpanelStageProd")) answerRequest.surveyQuestionAnswers.firstOrNull()?.let { answer ->
            val surveyId = answerRequest.surveyId
            // A null answer is tracked as an empty rating string, so the survey_rating key is
            // still present.
            val surveyRating = answer.answer.orEmpty()
            val surveyQuestionTitle = answer.surveyQuestionTitle
            val selectedReasonsList = answer.selectedReasonsList
            val mixpanelManager = analyticsManager.mixpanelTracker
            val mixpanelApi = mixpanelManager.mixpanelApi
            // The company is read from the tracker's company store at send time, so the vertical
            // fields match the company that is current when the answer is sent.
            val companyType: CompanyStore.CompanyType = mixpanelManager.companyStore.company
            val properties = JSONObject()
            // vertical_name takes the fixed value for a lottery company, and the company
            // type's eventValue otherwise.
            properties.put("vertical_id", companyType.companyId)
            properties.put(
                "vertical_name",
                if (companyType.isLottery) "cekilis"
                else companyType.eventValue
            )
            properties.put("screen_type", SURVEY_SEND_EVENT_SCREEN_TYPE)
            properties.put("survey_id", surveyId)
            properties.put("survey_type", SURVEY_SEND_EVENT_SURVEY_TYPE)
            properties.put("survey_text", surveyQuestionTitle)
            properties.put("survey_rating", surveyRating)
            // ReasonsJsonUtil writes the reason entries into the same properties object, after the
            // fixed keys.
            ReasonsJsonUtil.addReasons(properties, selectedReasonsList)
            mixpanelApi.track("Rate Submitted - Survey", properties)
        }
        // The repository's NetworkResult goes back unchanged, because tracking neither alters nor
        // replaces it.
        result
    }
}
