package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.data.model.request.ClickButtonRequest

internal suspend fun HomeViewModel.clickTryNowButton() {
    val id = analyticsTracker.nextId()
    val result = buttonClickRepository.clickButton(
        clickButtonRequest = ClickButtonRequest(
            clickId = id,
            type = "PULPO_TRY_NOW_BUTTON",
        )
    )
    // Tracking runs only when the response carries data.
    result.data?.run {
        val referrerId = referrerEventId.toLong()
        trackEvent(referrerId)
    }
    // Dismiss fires whether or not data came back.
    dismissEvent.trigger()
}
