/*
 * Launches a coroutine in the owner's lifecycleScope that runs CollectBusEventsContinuation for
 * the fragment, so bus collection is cancelled along with that lifecycle.
 */
package com.branotra.sm.ui.productlist

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

class CollectEventContinuation(
    private val owner: LifecycleOwner,
    private val fragment: ProductListFragment,
) {
    suspend operator fun invoke() {
        AppEventBus.busFlow
            .let {
                // launch returns at once, so invoke finishes without waiting while collection
                // keeps running in the lifecycle scope.
                owner.lifecycleScope.launch {
                    CollectBusEventsContinuation(
                        fragment,
                    ).invoke()
                }
            }

    }
}
