/*
 * Collects the app event bus until it is cancelled, and passes only MccRegistrationCompleted
 * events on to the fragment's mode-1 event collector.
 */
package com.branotra.sm.ui.mccregistration

import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.BaseEvent
import kotlinx.coroutines.flow.filterIsInstance

// Helper for AppEventBus.events.collect { }
internal suspend fun CollectUserEventsCoroutine(fragment: MccRegistrationFragment) {
    AppEventBus.events.filterIsInstance<BaseEvent>().collect(UserEventFilter(MccEventCollector(fragment, 1)))
}
