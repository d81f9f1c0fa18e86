/*
 * Forwards each AppEventBus event to the fragment's handleAction, suspending while the collection
 * runs.
 */
package com.branotra.sm.ui.account.addresses

import com.branotra.sm.bus.AppEventBus

class DeliveryAddressBusCollector(
    private val fragment: DeliveryAddressListFragment
) {
    suspend operator fun invoke() {
        AppEventBus.events.collect(fragment::handleAction)
    }
}
