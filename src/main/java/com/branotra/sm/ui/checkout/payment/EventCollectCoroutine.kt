/*
 * Starts payment event collection as a separate job and returns without waiting for it.
 */
package com.branotra.sm.ui.checkout.payment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Launches [PaymentEventsStarter] in the owner's lifecycle scope.
 */
class EventCollectCoroutine(
    private val owner: LifecycleOwner,
    private val fragment: CheckoutPaymentFragment,
) {
    suspend fun run() {
        // The job belongs to owner's lifecycleScope, so it ends with that owner rather than with
        // the caller's scope.
        owner.lifecycleScope.launch { PaymentEventsStarter(fragment).run() }
    }
}
