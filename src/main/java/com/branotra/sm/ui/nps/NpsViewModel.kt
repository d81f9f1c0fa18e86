package com.branotra.sm.ui.nps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
}
