/*
 * Feeds only FavouritePickUpStoreAction bus events to a PickupStoreCollector bound to this
 * fragment.
 */
package com.branotra.sm.ui.pickupstore

import com.branotra.sm.bus.AppEventBus

suspend inline fun PickupStoreFragment.observeBusEvents2() {
    AppEventBus.events.collect(
        FilterStoreEventFlow(PickupStoreCollector(this, 1))
    )
}
