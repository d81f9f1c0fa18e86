package com.branotra.sm.ui.checkout.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

// Collects the checkout payment events while the lifecycle is at least in the given state
internal class CollectCheckoutFlowOnLifecycle(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: CheckoutPaymentFragment,
) {
    suspend fun run() {
        // Each time the lifecycle reaches state, a fresh CollectCheckoutFlow starts; it is
        // cancelled when the lifecycle drops below.
        lifecycleOwner.repeatOnLifecycle(state) {
            CollectCheckoutFlow(fragment).run()
        }
    }
}
