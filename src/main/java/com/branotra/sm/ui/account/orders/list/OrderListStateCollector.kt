/*
 * Runs a block each time lifecycleOwner reaches the given state, calling CollectEventsCoroutine
 * with eventOwner and the fragment; invoke suspends until lifecycleOwner is destroyed.
 */
package com.branotra.sm.ui.account.orders.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Helper object for collecting events with repeatOnLifecycle.
 */
internal class OrderListStateCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val eventOwner: LifecycleOwner,
    private val fragment: OrderListFragment
) {
    suspend operator fun invoke() {
        lifecycleOwner.repeatOnLifecycle(state) {
            CollectEventsCoroutine(eventOwner, fragment)
        }
    }
}
