/*
 * Exposes the feedback and user repositories to its callers, plus eventTracker, which
 * SendProductAdviceCoroutine emits once the advice is sent.
 */
package com.branotra.sm.ui.infinitescroll.list.productadvice

import app.ui.events.UnitLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.repository.FeedbackRepository
import com.branotra.sm.data.user.UserRepository

class ProductAdviceViewModel(
    val feedbackRepository: FeedbackRepository,
    val userRepository: UserRepository
) : ScreenViewViewModel() {

    val eventTracker = UnitLiveData()

}
