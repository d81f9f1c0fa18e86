/*
 * Collects the app event bus and passes each value through a filter that forwards only favourite
 * pick-up store actions to a Huawei map state collector.
 */
package com.branotra.sm.ui.pickupstore.map

import com.branotra.sm.bus.AppEventBus

private suspend fun BusEventCollector(
    fragment: PickupStoreHuaweiMapFragment
) {
    AppEventBus.events.collect(BusEventFilterCollector(HuaweiMapStateCollector(fragment, 1)))
}
