/*
 * Starts the fragment's bus-event collection each time this owner reaches the given lifecycle
 * state.
 */
package com.branotra.sm.ui.saveRegion

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun LifecycleOwner.repeatOnLifecycleCoroutine(
    state: Lifecycle.State,
    eventOwner: LifecycleOwner,
    fragment: SaveRegionFragment,
) {
    repeatOnLifecycle(state) {
        // That job lives in eventOwner's scope, not this block's.
        eventOwner.collectEventsInLifecycle(fragment)
    }
}
