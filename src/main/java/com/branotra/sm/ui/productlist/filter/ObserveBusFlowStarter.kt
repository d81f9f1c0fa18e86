package com.branotra.sm.ui.productlist.filter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class ObserveBusFlowStarter(
    private val owner: LifecycleOwner,
    private val fragment: FilterProductsFragment
) {
    suspend operator fun invoke() {
        // The collector runs in the caller's scope and stops when that scope is cancelled.
        coroutineScope {
            launch {
                BusCollectLoop(fragment).invoke()
            }
        }
    }
}
