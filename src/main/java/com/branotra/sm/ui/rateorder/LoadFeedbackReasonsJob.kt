/*
 * Fetches the feedback reasons for one category and writes them into the view model's state, which
 * also sets the state's isVisible flag.
 */
package com.branotra.sm.ui.rateorder

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.FeedbackReasonsRequest

class LoadFeedbackReasonsJob(
    private val category: String,
    private val viewModel: RateOrderViewModel,
) {
    suspend fun run() {
        // Any result other than success leaves the state untouched.
        when (val result = viewModel.feedbackRepository.getReasons(FeedbackReasonsRequest(category))) {
            is NetworkResult.Success -> {
                val list = result.data

                val st = viewModel.mutableState
                while (true) {
                    val old = st.value
                    // isVisible is true only when the list is non-empty and the rating is 1 or 2.
                    // For example, a rating of 2 with three reasons shows them, while a rating of
                    // 4 stores them hidden. The loop retries until compareAndSet succeeds, so an
                    // update made between the read and the write is not lost.
                    if (st.compareAndSet(old, old.copy(list = list.orEmpty(), isVisible = !list.isNullOrEmpty() && (viewModel.ratingLiveData.value in 1..2)))) {
                        break
                    }
                }
            }
            else -> Unit
        }
    }
}
