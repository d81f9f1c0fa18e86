package com.branotra.sm.ui.account

import androidx.lifecycle.LifecycleOwner
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.flow.FlowCollector

class CollectEventCoroutine(private val owner: LifecycleOwner, private val fragment: AccountFragment) {

    /**
     * Collects in the calling coroutine, so it stops when that coroutine is cancelled (for
     * example when repeatOnLifecycle falls below its state). Only a RegisteredOrLoggedInEvent
     * restarts the home activity.
     */
    suspend operator fun invoke() {
        AppEventBus.flow.collect(EventFilteringCollector(FlowCollector { fragment.restartHomeActivity() }))
    }
}
