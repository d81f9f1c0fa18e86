/*
 * Handles clicks on the rating sheet. One branch validates the draft feedback, logs two analytics
 * events and sends it; the other schedules a delayed UI action on the scroll view. Validation
 * errors go to the view model's error LiveData, with MACROCENTER wording when that company is
 * active. A missing order feedback shows a general alert instead. Nothing is sent unless
 * exportFeedbackRequest returns a request.
 */
package com.branotra.sm.ui.rateorder

import android.view.View
import com.branotra.sm.analytics.AnalyticsEventTask
import com.branotra.sm.analytics.RateSubmittedTask
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.request.FeedbackRequest
import com.branotra.sm.manager.UiActionRunnable
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.orZero
import com.branotra.sm.util.ext.orZeroLong
import app.resources.StringResources
import io.reactivex.Completable

class RateOrderClickListener(
    private val fragment: RateOrderBottomSheetFragment,
    private val branch: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // branch is fixed at construction, so each instance does only one of the two jobs.
        when (branch) {
            0 -> submit()

            else -> fragment.binding.scrollView.postDelayed(
                UiActionRunnable(fragment, 20),
                300L,
            )
        }
    }

    private fun submit() = with(fragment.viewModel) {
        val comment = fragment.binding.commentInput.text.toString()
        // The typed comment is copied into the draft before validation, because the comment check
        // reads draft.message. feedbackDraft must be non-null here, or this line throws.
        feedbackDraft!!.message = comment

        val orderFeedback = fragment.orderFeedback
        if (orderFeedback != null) {
            val orderId = orderFeedback.orderId
            // The deliverer flag is read here and passed to sendFeedback along with the request.
            val isCourierRate = fragment.orderFeedback?.isShowDelivererRate == true
            val request = exportFeedbackRequest(orderId)
            // A null request means validation failed and its error has already been posted, so no
            // analytics event or network call happens.
            request?.apply {
                val isOrderScreen = this.category == FeedbackRequest.Category.ORDER.value
                // The submitted event uses 0 for a null orderId or score, and lists at most one
                // reason.
                analytics.execute(
                    Completable.fromAction(RateSubmittedTask(
                            analytics = analytics,
                            isOrderScreen = isOrderScreen,
                            orderId = this.orderId.orZeroLong().toString(),
                            rate = this.score.orZero(),
                            isCommentProvided = this.messageText?.isNotEmpty() ?: false,
                            selectedReasonList = listOfNotNull(this.reason),
                        )),
                )
                // Uses event code 15 when the category is ORDER and 16 otherwise.
                analytics.execute(
                    Completable.fromAction(AnalyticsEventTask(
                            analytics,
                            if (isOrderScreen) 15 else 16,
                        )),
                )
                // Sending runs in a coroutine that starts after both analytics events have been
                // queued.
                launchInScopeWithDefaults {
                    sendFeedback(this@apply, isCourierRate)
                }
            }
        } else {
            fragment.showAlert(
                fragment.getString(
                    StringResources.error_message_general,
                ),
            )
        }
    }

    private fun RateOrderViewModel.exportFeedbackRequest(orderId: Long): FeedbackRequest? {
        val draft = feedbackDraft ?: return null
        val errorSource = errorMessageLiveData
        val rating = draft.rating
        // The COURIER stage is filed as DELIVERY feedback, and every other stage as ORDER.
        val category = if (stage == RateOrderType.COURIER) FeedbackRequest.Category.DELIVERY else FeedbackRequest.Category.ORDER

        // The checks run in order and stop at the first failure, so only one error is posted at a
        // time.
        if (rating == 0) {
            errorSource.value = when (companyStore.company) {
                CompanyStore.CompanyType.MACROCENTER -> StringResources.please_select_a_star_macrocenter
                else -> StringResources.please_select_a_star
            }
            return null
        }

        // Ratings of 1 or 2 also need a reason. A rating of 3 or more skips both this check and
        // the comment check.
        if (rating < 3 && draft.reason == null) {
            errorSource.value = when (companyStore.company) {
                CompanyStore.CompanyType.MACROCENTER -> StringResources.please_select_a_reason_macrocenter
                else -> StringResources.please_select_a_reason
            }
            return null
        }

        // A low rating needs a comment of at least 3 characters. For example, a rating of 2 with a
        // reason and the comment "ok" fails here, while "bad" passes.
        if (rating < 3 && (draft.message?.length ?: 0) < 3) {
            errorSource.value = when (companyStore.company) {
                CompanyStore.CompanyType.MACROCENTER -> StringResources.please_enter_a_comment_macrocenter
                else -> StringResources.please_enter_a_comment
            }
            return null
        }

        return FeedbackRequest().apply {
            this.orderId = orderId
            this.category = category.value
            // The fields are read again from feedbackDraft. A null rating becomes 0 and a null
            // message becomes an empty string.
            this.score = feedbackDraft?.rating.orZero()
            this.reason = feedbackDraft?.reason?.name
            this.messageText = feedbackDraft?.message.orEmpty()
        }
    }
}
