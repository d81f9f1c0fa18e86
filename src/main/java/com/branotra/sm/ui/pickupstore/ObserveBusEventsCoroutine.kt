/*
 * Feeds app bus events through FilterEventFlow to a PickupStoreCollector bound to this fragment.
 */
package com.branotra.sm.ui.pickupstore

import com.branotra.sm.bus.AppEventBus

suspend inline fun PickupStoreFragment.observeBusEvents() {
    AppEventBus.events.collect(
        FilterEventFlow(PickupStoreCollector(this, 0))
    )
}
