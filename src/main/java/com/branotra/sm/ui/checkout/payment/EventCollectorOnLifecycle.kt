package com.branotra.sm.ui.checkout.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

// Collects CheckoutPaymentFragment events while the lifecycle is at least in the given state
internal class EventCollectorOnLifecycle(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val collectorOwner: LifecycleOwner,
    private val fragment: CheckoutPaymentFragment,
) {
    suspend fun run() {
        // The block is cancelled when the lifecycle falls below state and rerun on return; run
        // returns only once destroyed.
        lifecycleOwner.repeatOnLifecycle(state) {
            fragment.collector(collectorOwner)
        }
    }
}
