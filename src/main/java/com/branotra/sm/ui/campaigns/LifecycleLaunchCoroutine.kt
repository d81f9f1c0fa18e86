/*
 * When run, launches BusEventsCoroutine for the campaigns fragment in that fragment's lifecycle
 * scope, so the launched work is cancelled when the fragment's lifecycle is destroyed.
 */
package com.branotra.sm.ui.campaigns

import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LifecycleLaunchCoroutine(
    private val fragment: CampaignsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val busFlow = AppEventBus.busFlow
        fragment.lifecycleScope.launch(block = BusEventsCoroutine(fragment))
    }
}
