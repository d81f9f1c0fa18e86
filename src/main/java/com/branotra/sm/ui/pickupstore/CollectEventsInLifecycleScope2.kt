/*
 * Starts observeBusEvents2 on the fragment in the owner's lifecycleScope and returns without
 * waiting for collection.
 */
package com.branotra.sm.ui.pickupstore

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

suspend inline fun LifecycleOwner.collectEventsInLifecycleScope2(fragment: PickupStoreFragment) {
    lifecycleScope.launch {
        fragment.observeBusEvents2()
    }
}
