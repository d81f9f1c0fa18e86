package com.branotra.sm.ui.infinitescroll.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

class BusEventCollector2(
    private val owner: LifecycleOwner,
    private val fragment: InfiniteScrollItemFragment
) {

    /**
     * Returns right after launching; the collector keeps running until the owner's lifecycle scope
     * is cancelled.
     */
    suspend operator fun invoke() {
        val events = AppEventBus.busFlow
        // Collection runs in the owner's lifecycle scope, not in the calling scope
        owner.lifecycleScope.launch {
            BusEventSubscription(fragment).subscribe()
        }
    }
}
