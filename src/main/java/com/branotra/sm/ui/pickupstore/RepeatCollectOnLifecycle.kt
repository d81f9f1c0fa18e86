/*
 * Each time the receiver's lifecycle reaches state, starts the fragment's bus collection in
 * owner's lifecycleScope; suspends until the receiver is destroyed.
 */
package com.branotra.sm.ui.pickupstore

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend inline fun LifecycleOwner.repeatCollectOnLifecycle(
    state: Lifecycle.State,
    owner: LifecycleOwner,
    fragment: PickupStoreFragment
) {
    repeatOnLifecycle(state) {
        owner.collectEventsInLifecycleScope(fragment)
    }
}
