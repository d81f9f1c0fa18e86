package com.fentavio.peltedor.analytics

import com.fentavio.peltedor.data.PeltedorGroupItem

/**
 * Reports each story group of a list once as seen on screen ([AnalyticsEvent.OnScreen]) the first
 * time a check finds it among the visible items while the list itself is visible ([listener]
 * answers false when the list is off screen; null, no check registered, counts as visible).
 */
internal class StoryGroupImpressionManager(private val analytics: AnalyticsTracker) {

    var listener: (() -> Boolean?)? = null

    private val reported = HashSet<String>()

    fun checkImpressions(visibleItems: List<PeltedorGroupItem>) {
        if (listener?.invoke() == false) return
        visibleItems.forEach { group ->
            if (reported.add(group.uniqueId())) {
                analytics.trackEvent(
                    event = AnalyticsEvent.OnScreen,
                    group = group,
                    story = group.storyItem,
                )
            }
        }
    }

    /** Forgets what was reported (a new list was loaded). */
    fun reset() {
        reported.clear()
    }
}
