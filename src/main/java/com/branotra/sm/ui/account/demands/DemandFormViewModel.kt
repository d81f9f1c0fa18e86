/*
 * Holds the form's data as LiveData: the user for prefilling, the feedback reasons for the
 * spinner, and a one-shot event after a successful submit. Each public method runs through
 * launchInScopeWithDefaults and publishes only on NetworkResult.Success.
 */
package com.branotra.sm.ui.account.demands

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.FeedbackReason
import com.branotra.sm.data.model.request.FeedbackReasonsRequest
import com.branotra.sm.data.model.request.FeedbackRequest
import com.branotra.sm.data.repository.FeedbackRepository
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.ui.events.UnitLiveData

class DemandFormViewModel(
    private val getUserUseCase: GetUserUseCase,
    private val feedbackRepository: FeedbackRepository,
) : ScreenViewViewModel() {

    val reasons = MutableLiveData<List<FeedbackReason>>()
    val user = MutableLiveData<User>()
    val singleEvent = UnitLiveData()

    fun fetchUserInfo() = launchInScopeWithDefaults {
        val userInfo = NetworkResult.getOrThrow(getUserUseCase.getUserNetworkResult())
        // If the user is not logged in, user gets no value and the fields stay empty.
        if (UserInfo.isLoggedIn(userInfo)) {
            user.value = userInfo.user
        }
    }

    fun fetchFeedbackReasons() = launchInScopeWithDefaults {
        // The request always asks for the reason set "DEFAULT".
        val feedbackReasonsRequest = FeedbackReasonsRequest("DEFAULT")
        // The also block publishes the data before getOrThrow sees the result, so a failed result
        // never changes reasons.
        NetworkResult.getOrThrow(
            feedbackRepository.getReasons(feedbackReasonsRequest).also { result ->
                if (result is NetworkResult.Success) {
                    reasons.value = result.data
                }
            }
        )
    }

    fun submitFeedback(feedbackRequest: FeedbackRequest) = launchInScopeWithDefaults {
        NetworkResult.getOrThrow(
            feedbackRepository.sendFeedback(feedbackRequest).also { result ->
                if (result is NetworkResult.Success) {
                    singleEvent.emit()
                }
            }
        )
    }
}
