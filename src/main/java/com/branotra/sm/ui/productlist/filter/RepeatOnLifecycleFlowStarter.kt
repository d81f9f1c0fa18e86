package com.branotra.sm.ui.productlist.filter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal class RepeatOnLifecycleFlowStarter(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val collectOwner: LifecycleOwner,
    private val fragment: FilterProductsFragment
) {
    /**
     * Block reruns each time owner reaches state; the bus collector stops each time owner leaves
     * it.
     */
    suspend operator fun invoke() = owner.repeatOnLifecycle(state) {
        ObserveBusFlowStarter(collectOwner, fragment).invoke()
    }
}
