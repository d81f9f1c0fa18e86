package com.branotra.sm.ui.pickupstore.storedetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

// Each time lifecycleOwner reaches minActiveState, bus collection is launched in eventLifecycleOwner's scope
internal suspend fun StoreDetailFragment.repeatCollectEvents(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    eventLifecycleOwner: LifecycleOwner,
) {
    // The block returns right after launching. The collection's lifetime therefore follows
    // eventLifecycleOwner, not minActiveState.
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        collectEventsInScope(eventLifecycleOwner)
    }
}
