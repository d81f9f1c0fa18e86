package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.data.model.request.ClickButtonRequest

internal suspend fun HomeViewModel.clickTryNowButton() {
    // The click goes with the last referrer event id the tracker kept (none stored: null).
    val id = analyticsTracker.preferenceHolder.preferences.getLong("referrer_event_id", 0L).takeIf { it != 0L }
    val result = buttonClickRepository.clickButton(
        ClickButtonRequest(
            eventId = id,
            buttonName = "PULPO_TRY_NOW_BUTTON",
        )
    )
    // Tracking runs only when the response carries data.
    result.data?.run {
        val referrerId = referrerEventId.toLong()
        trackEvent(referrerId)
    }
    // Dismiss fires whether or not data came back.
    dismissEvent.value = Unit
}
