/*
 * Suspends while the owner is at least in the given state. Each time it reaches that state,
 * CollectEventContinuation starts a collector in collectOwner's scope.
 */
package com.branotra.sm.ui.checkout.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

private suspend fun LaunchWhenContinuation(
        owner: LifecycleOwner,
        state: Lifecycle.State,
        collectOwner: LifecycleOwner,
        fragment: CheckoutPaymentFragment,
    ) {
        owner.repeatOnLifecycle(state) {
            CollectEventContinuation(collectOwner, fragment)
        }
    }
