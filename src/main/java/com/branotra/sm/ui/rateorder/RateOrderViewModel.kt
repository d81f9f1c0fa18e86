/*
 * Holds the state of a two-step rating screen, first for the order and then for the courier, and
 * sends each rating to the feedback repository. setRating and toggleReason fill feedbackDraft and
 * update the reason list in mutableState. submitFeedback posts a request, records the draft's
 * rating, and moves on through setStage. setStage replaces the draft, so each stage starts from an
 * empty CredentialRequest. loadOrderRate separately fetches the order's existing feedback and
 * reports either the feedback or an error through LiveData.
 */
package com.branotra.sm.ui.rateorder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.branotra.sm.analytics.AnalyticsEventTask
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.FeedbackReason
import com.branotra.sm.data.model.request.FeedbackRequest
import com.branotra.sm.data.model.response.order.SimpleOrderFeedback
import com.branotra.sm.data.repository.FeedbackRepository
import com.branotra.sm.data.repository.OrderRepository
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.ext.orZero
import feedback.CredentialRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.misc.ScreenViewViewModel
import app.navigation.UniqueIdGenerator
import rating.RateOrderState
import app.resources.StringResources
import io.reactivex.Completable

class RateOrderViewModel(
    private val analytics: AnalyticsTracker,
    val feedbackRepository: FeedbackRepository,
    val orderRepository: OrderRepository,
    val companyStore: CompanyStore,
    private val dispatcher: UniqueIdGenerator,
) : ScreenViewViewModel() {
    /**
     * Stays null until setStage is called. In submitFeedback, a null stage is treated like
     * COURIER.
     */
    var stage: RateOrderType? = null
    var orderRate: Int = 0
    var courierRate: Int = 0
    var feedbackSent: Boolean = false
    val ratingLiveData = MutableLiveData<Int>()
    val stageLiveData = MutableLiveData<RateOrderType>()
    val canProceedLiveData = MutableLiveData<Boolean>()
    val feedbackLiveData = MutableLiveData<SimpleOrderFeedback>()
    val errorMessageLiveData = MutableLiveData<Int>()
    var feedbackDraft: CredentialRequest? = CredentialRequest()

    /**
     * Starts with no reasons and hidden. The code here only re-maps or hides the list and never
     * adds entries, so isVisible stays false while the list is empty.
     */
    val mutableState = MutableStateFlow(RateOrderState(emptyList(), false))
    val state: StateFlow<RateOrderState> = mutableState

    fun setRating(rating: Float) {
        // The Float is truncated and then raised to at least 1, so 0.4 gives 1 and 2.9 gives 2.
        val value = rating.toInt().coerceAtLeast(1)
        ratingLiveData.value = value

        // The reason list is shown only for ratings 1 or 2, and only if it has entries. A rating
        // of 3 hides it.
        val noReasons = value in 1..2
        mutableState.update { current ->
            current.copy(isVisible = noReasons && current.list.isNotEmpty())
        }

        if (!noReasons) {
            // Passing null matches no entry, so every reason is deselected and the draft's reason
            // is cleared.
            toggleReason(null)
        }

        feedbackDraft?.rating = value
    }

    /**
     * Entries are matched with ==, so the argument must equal the entry as it is currently held.
     * The matched entry flips its selection and all others are cleared, which leaves at most one
     * reason selected.
     */
    fun toggleReason(selectedReason: FeedbackReason?) {
        mutableState.update { current ->
            current.copy(
                list = current.list.map { reason ->
                    if (reason == selectedReason) {
                        reason.copy(isSelected = !reason.isSelected)
                    } else {
                        reason.copy(isSelected = false)
                    }
                },
            )
        }

        feedbackDraft!!.reason = selectedReason
    }

    /**
     * Only ORDER respects shouldTrack. COURIER is always tracked, even when submitFeedback passes
     * false.
     */
    fun setStage(newStage: RateOrderType, shouldTrack: Boolean) {
        when (newStage) {
            RateOrderType.ORDER -> {
                if (shouldTrack) {
                    analytics.track(
                        Completable.fromAction(AnalyticsEventTask(analytics, 14))
                    )
                }
            }

            RateOrderType.COURIER -> {
                analytics.track(
                    Completable.fromAction(AnalyticsEventTask(analytics, 14))
                )
            }
            RateOrderType.ALL_RATED -> { /* no-op */ }
        }

        // The stage is assigned before LiveData is posted, so observers that read stage see the
        // new value.
        stage = newStage
        feedbackDraft = CredentialRequest()

        stageLiveData.value = newStage
        mutableState.update { it.copy(isVisible = false) }
    }

    /**
     * orderId must be non-null or the coroutine throws. A missing feedback object counts as
     * unavailable and leads to the error message.
     */
    fun loadOrderRate(orderId: Long?) {
        viewModelScope.launch {
            val orderInfo = orderRepository.getOrderDetail(orderId!!)
            val isFeedbackAvailable = orderInfo.line
                .simpleOrderFeedback?.isShowRate.orFalse()

            if (isFeedbackAvailable) {
                orderInfo.line.simpleOrderFeedback?.let { feedback ->
                    orderRate = feedback.orderRate.orZero().toInt()
                    feedbackLiveData.value = feedback
                }
            } else {
                errorMessageLiveData.value = StringResources.error_cannot_rate_order
            }
        }
    }

    fun submitFeedback(request: FeedbackRequest, isCourierStepActive: Boolean) {
        viewModelScope.launch {
            val result = feedbackRepository.sendOrderFeedback(request)
            if (result is NetworkResult.Success) {
                feedbackSent = true
                // The rating is read from feedbackDraft, not from the request. It must be read
                // before setStage below replaces the draft, or it would come back as 0.
                val rate = feedbackDraft?.rating.orZero().toInt()
                when {
                    stage == RateOrderType.ORDER -> orderRate = rate
                    else -> courierRate = rate
                }

                // After the order step, the flow goes to COURIER only when that step is active.
                // Every other case ends in ALL_RATED, with canProceed set to true.
                if (stage == RateOrderType.ORDER && isCourierStepActive) {
                    canProceedLiveData.value = false
                    setStage(RateOrderType.COURIER, false)
                } else {
                    canProceedLiveData.value = true
                    setStage(RateOrderType.ALL_RATED, false)
                }
            }
            // Runs whether or not the result was a Success.
            NetworkResult.getOrThrow(result)
        }
    }
}
