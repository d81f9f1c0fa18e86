/*
 * Restarts bus-event collection each time the owner's lifecycle reaches the given state and
 * cancels it when the lifecycle drops below that state; each run passes the second owner and the
 * fragment to the collection block.
 */
package com.branotra.sm.ui.checkout.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal class LifecycleCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val collectEventOwner: LifecycleOwner,
    private val fragment: CheckoutPaymentFragment
) {
    suspend fun collect() {
        owner.repeatOnLifecycle(state, LaunchCollectBusEventsCoroutine(collectEventOwner, fragment))
    }
}
