package com.branotra.sm.analytics

import android.os.Bundle
import com.branotra.sm.data.model.AppShortcut

/** Events sent from the deep-link entry: a launch through a home-screen shortcut, and the rooted-device screen. */
object AnalyticsEvent {

    object QuickShortcut {
        /** "quick_shortcut" with the shortcut's method name; runs on the caller's thread (callers queue it). */
        fun tracker(analyticsTrackerData: AnalyticsTracker, shortcutType: AppShortcut) {
            analyticsTrackerData.manager.trackEvent(Bundle().apply { putString("shortcut_type", shortcutType.methodName) }, "quick_shortcut")
        }
    }

    object SplashViewScreenEvent {
        /** device_root_status (is_rooted) event, the one the analytics task sends for a rooted device. */
        fun tracker(analyticsTracker: AnalyticsTracker) {
            AnalyticsEventTask(analyticsTracker, 1).run()
        }
    }
}
