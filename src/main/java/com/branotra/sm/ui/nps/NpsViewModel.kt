package com.branotra.sm.ui.nps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.model.request.nps.NpsAnswerRequest
import com.branotra.sm.data.model.request.nps.NpsQuestionAnswer
import com.branotra.sm.data.model.response.nps.NpsQuestion
import com.branotra.sm.data.model.response.nps.NpsReasonOption
import com.branotra.sm.data.model.response.nps.NpsResponse
import com.branotra.sm.data.nps.model.NpsRatingItemModel
import com.branotra.sm.manager.AnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.ui.misc.ScreenViewViewModel

/**
 * Holds NPS screen state. Reasons and rating both start as null, and status starts as Idle.
 */
class NpsViewModel(
	val manager: AnalyticsTracker
) : ScreenViewViewModel() {
	var response: NpsResponse? = null
	var question: NpsQuestion? = null

	// Reasons
	private val _reasons = MutableStateFlow<List<NpsReasonOption>?>(null)
	/**
	 * Read-only view of _reasons.
	 */
	val reasons: StateFlow<List<NpsReasonOption>?> = _reasons

	// Selected rating item
	private val _rating = MutableStateFlow<NpsRatingItemModel?>(null)
	val rating: StateFlow<NpsRatingItemModel?> = _rating

	private val _status = MutableStateFlow<NpsFeatureBase>(Idle)
	val status: StateFlow<NpsFeatureBase> = _status

	private val _statusText = MutableLiveData<String>()
	val statusText: LiveData<String> = _statusText

	/**
	 * Exposes the mutable flow so click handlers can change selections. Updates show up in reasons
	 * too.
	 */
	val reasonsState get() = _reasons
	val ratingState get() = _rating
	val statusState get() = _status

	/** The survey the sheet was opened with (its NPS_RESPONSE_DATA argument): its first question is asked. */
	fun setSurvey(survey: NpsResponse?) {
		response = survey
		question = survey?.questions?.firstOrNull()
		question?.let { _statusText.value = it.text }
	}

	/**
	 * A score picked: the reasons become the question's options for the score's kind; picking a score of the same
	 * kind keeps those already chosen.
	 */
	fun selectRating(item: NpsRatingItemModel) {
		val kindChanged = _rating.value?.ratingItemRankType != item.ratingItemRankType
		_rating.value = item
		val question = question ?: return
		if (kindChanged) _reasons.value = question.typeByAnswerReasonOptionsMap[item.ratingItemRankType.type]
	}

	/** The answer to send: the question with the picked score (none when only closed) and the chosen reasons. */
	fun answerRequest(): NpsAnswerRequest? {
		val survey = response ?: return null
		val answers = listOfNotNull(question?.let {
			NpsQuestionAnswer(it.questionId, it.surveyQuestionType, it.text, _rating.value?.ratingItemRateText,
				_reasons.value.orEmpty().filter { reason -> reason.isSelected })
		})
		return NpsAnswerRequest(survey.surveyId, answers)
	}
}
