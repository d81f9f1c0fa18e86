package com.branotra.sm.ui.account.settings.personal

import com.google.firebase.sessions.c1_2
import com.branotra.sm.bus.AppEventBus

/**
 * This does not return while AppEventBus.events keeps emitting. Only PhoneVerified events reach
 * the delegate.
 */
internal suspend fun collectBusEvents(fragment: PersonalDetailsFragment) {
    AppEventBus.events
        .collect(EventFilterCollector(c1_2(fragment, 6)))
}
