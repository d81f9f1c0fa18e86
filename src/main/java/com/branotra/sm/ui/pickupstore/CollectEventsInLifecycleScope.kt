/*
 * Starts the fragment's bus-event collection in the owner's lifecycleScope and returns without
 * waiting for it.
 */
package com.branotra.sm.ui.pickupstore

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

suspend inline fun LifecycleOwner.collectEventsInLifecycleScope(fragment: PickupStoreFragment) {
    lifecycleScope.launch {
        fragment.observeBusEvents()
    }
}
