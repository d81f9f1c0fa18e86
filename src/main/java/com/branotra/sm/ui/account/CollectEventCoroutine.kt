package com.branotra.sm.ui.account

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CollectEventCoroutine(private val owner: LifecycleOwner, private val fragment: AccountFragment) {

    /**
     * The job belongs to owner's lifecycleScope, not to the calling coroutine, so it keeps
     * collecting until that owner is destroyed. Only a RegisteredOrLoggedInEvent restarts the home
     * activity.
     */
    operator fun invoke() {
        owner.lifecycleScope.launch {
            AppEventBus.flow.collect(EventFilteringCollector(FlowCollector { fragment.restartHomeActivity() }))
        }
    }
}
