/*
 * Sends one of three Mixpanel in-app push events: clicked for mode 0, dismissed for mode 1, and
 * impression for any other mode. Each carries the same title, index and screen type properties.
 */
package com.branotra.sm.analytics

import org.json.JSONObject
import io.reactivex.functions.Action

class InAppPushEvent(
    private val analytics: AnalyticsTracker,
    private val pushTitle: String?,
    private val pushIndex: Int?,
    private val screenType: String?,
    private val mode: Int,
) : Action {
    override fun run() {
        when (mode) {
            IN_APP_PUSH_CLICK_MODE -> {
                val tracker = analytics.analyticsManager.mixpanelTracker
                tracker.mixpanelApi.track("In-App Push Clicked", JSONObject().apply {
                    // A null title omits push_title. On Android's org.json, passing a null
                    // screenType to put also removes screen_type instead of storing null.
                    pushTitle?.let { put("push_title", it) }
                    // pushIndex is nullable in the constructor but must be set for every mode,
                    // since !! throws on null.
                    put("push_index", pushIndex!!)
                    put("screen_type", screenType)
                })
            }
            IN_APP_PUSH_DISMISS_MODE -> {
                val tracker = analytics.analyticsManager.mixpanelTracker
                tracker.mixpanelApi.track("In-App Push Dismissed", JSONObject().apply {
                    pushTitle?.let { put("push_title", it) }
                    put("push_index", pushIndex!!)
                    put("screen_type", screenType)
                })
            }
            else -> {
                val tracker = analytics.analyticsManager.mixpanelTracker
                tracker.mixpanelApi.track("In-App Push Impression", JSONObject().apply {
                    pushTitle?.let { put("push_title", it) }
                    put("push_index", pushIndex!!)
                    put("screen_type", screenType)
                })
            }
        }
    }

    companion object {
        private const val IN_APP_PUSH_CLICK_MODE = 0
        private const val IN_APP_PUSH_DISMISS_MODE = 1
    }
}
