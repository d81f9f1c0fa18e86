package com.branotra.sm.ui.checkout.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Repeats the event collection while [owner]'s lifecycle is at least [state].
 */
class LaunchWhenLifecycleCoroutine(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val eventOwner: LifecycleOwner,
    private val fragment: CheckoutPaymentFragment,
) {
    /**
     * Suspends until owner is destroyed. The block restarts each time state is reached and is
     * cancelled when the lifecycle drops below it.
     */
    suspend fun run() = owner.repeatOnLifecycle(state) {
        EventCollectCoroutine(eventOwner, fragment).run()
    }
}
