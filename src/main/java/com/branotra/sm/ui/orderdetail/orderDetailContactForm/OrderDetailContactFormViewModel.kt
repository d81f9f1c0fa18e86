/*
 * Loads the list of order feedback reasons when created and sends order feedback on request,
 * reporting results through LiveData. The fragment writes orderId and selectedReason directly and
 * reads reasons to fill the reason sheet. A successful send fires feedbackSent once, which the
 * fragment uses to close the screen. Both network calls run through launchInScopeWithDefaults, and
 * each result then goes to NetworkResult.getOrThrow.
 */
package com.branotra.sm.ui.orderdetail.orderDetailContactForm

import androidx.lifecycle.MutableLiveData
import app.ui.events.UnitLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.FeedbackReason
import com.branotra.sm.data.model.request.FeedbackReasonsRequest
import com.branotra.sm.data.model.request.FeedbackRequest
import com.branotra.sm.data.repository.FeedbackRepository
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OrderDetailContactFormViewModel @Inject constructor(
    private val repository: FeedbackRepository,
) :
    ScreenViewViewModel() {

    /**
     * Stays null until the fragment's onCreate copies it from the arguments.
     */
    var orderId: Long? = null
    var selectedReason: FeedbackReason? = null
    val reasons = MutableLiveData<List<FeedbackReason>>()
    val feedbackSent = UnitLiveData()

    init {
        // Runs once for each view model instance, so the reasons survive configuration changes and
        // are not fetched again.
        launchInScopeWithDefaults {
            val result = repository.getReasons(
                FeedbackReasonsRequest(
                    "ORDER_DETAIL"
                )
            )
            // Only a success updates reasons. Otherwise reasons keeps no value, and the fragment's
            // reason row ignores taps.
            if (result is NetworkResult.Success) {
                reasons.value = result.data
            }
            NetworkResult.getOrThrow(result)
        }
    }

    fun sendFeedback(feedbackRequest: FeedbackRequest) {
        launchInScopeWithDefaults {
            val result = repository.sendOrderFeedback(feedbackRequest)
            if (result is NetworkResult.Success) {
                // Emitted only on success, so a failed send leaves the form open.
                feedbackSent.emit()
            }
            NetworkResult.getOrThrow(result)
        }
    }

}
