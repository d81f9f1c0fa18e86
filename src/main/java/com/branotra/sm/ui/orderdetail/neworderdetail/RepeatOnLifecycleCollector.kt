/*
 * Each time owner reaches the given lifecycle state, launches a bus collector in collectOwner's
 * lifecycleScope. As repeatOnLifecycle does, collect suspends until owner is destroyed.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class RepeatOnLifecycleCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val collectOwner: LifecycleOwner,
    private val fragment: OrderDetailFragment,
) {
    suspend fun collect() {

        owner.repeatOnLifecycle(state) {
            LaunchBusCollector(
                owner = collectOwner,
                fragment = fragment,
            ).start()
        }
    }
}
