/*
 * Sends the advice request and then emits eventTracker; if sendProductAdvice throws, the emit is
 * skipped and no success message follows.
 */
package com.branotra.sm.ui.infinitescroll.list.productadvice

import com.branotra.sm.data.model.request.FeedbackProductAdviceRequest

class SendProductAdviceCoroutine(
    private val viewModel: ProductAdviceViewModel,
    private val feedbackRequest: FeedbackProductAdviceRequest
) {

    suspend operator fun invoke() {
        viewModel.feedbackRepository.sendProductAdvice(feedbackRequest)
        viewModel.eventTracker.emit()
    }
}
