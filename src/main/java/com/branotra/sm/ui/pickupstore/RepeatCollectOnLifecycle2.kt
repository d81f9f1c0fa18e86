/*
 * Each time the receiver's lifecycle reaches state, starts the fragment's second bus collection in
 * owner's lifecycleScope.
 */
package com.branotra.sm.ui.pickupstore

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend inline fun LifecycleOwner.repeatCollectOnLifecycle2(
    state: Lifecycle.State,
    owner: LifecycleOwner,
    fragment: PickupStoreFragment
) {
    // Passing INITIALIZED as state throws IllegalArgumentException.
    repeatOnLifecycle(state) {
        owner.collectEventsInLifecycleScope2(fragment)
    }
}
