/*
 * Feeds only PickUpStorePinListEvent bus events to a PickupStoreCollector bound to this fragment.
 */
package com.branotra.sm.ui.pickupstore

import com.branotra.sm.bus.AppEventBus

suspend inline fun PickupStoreFragment.observeBusEvents3() {
    AppEventBus.events.collect(
        FilterCouponEventFlow(PickupStoreCollector(this, 2))
    )
}
