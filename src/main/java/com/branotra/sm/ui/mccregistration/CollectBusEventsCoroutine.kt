/*
 * Collects the app event bus until it is cancelled, and passes only PhoneVerified events on to the
 * fragment's mode-0 event collector.
 */
package com.branotra.sm.ui.mccregistration

import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.BaseEvent
import kotlinx.coroutines.flow.filterIsInstance

// Helper for AppEventBus.events.collect {  }
internal suspend fun CollectBusEventsCoroutine(fragment: MccRegistrationFragment) {
    AppEventBus.events.filterIsInstance<BaseEvent>().collect(EventFilterCollector(MccEventCollector(fragment, 0)))
}
