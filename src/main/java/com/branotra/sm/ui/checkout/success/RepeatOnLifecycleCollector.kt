package com.branotra.sm.ui.checkout.success

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * While the owner's lifecycle is at least in the given state, collects
 * RegisteredOrLoggedInEvent from the bus and forwards it to the fragment's collector.
 */
class RepeatOnLifecycleCollector(
    private val lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    private val state: androidx.lifecycle.Lifecycle.State,
    private val collectOwner: androidx.lifecycle.LifecycleOwner,
    private val fragment: CheckoutSuccessFragment
) {
    /**
     * Returns only once lifecycleOwner is destroyed, since repeatOnLifecycle suspends until then.
     */
    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(state) {
            val eventsFlow = com.branotra.sm.bus.AppEventBus.events
            launch {
                // The filter wraps the delegate, so CheckoutSuccessCollector receives only
                // RegisteredOrLoggedInEvent values.
                eventsFlow.collect(
                        BusEventFilterCollector(
                                CheckoutSuccessCollector(fragment, 0)
                        )
                )
            }
        }
    }
}
