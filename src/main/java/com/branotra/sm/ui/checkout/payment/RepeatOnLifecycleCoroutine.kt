/*
 * Runs event collection for the fragment inside repeatOnLifecycle, which starts the block each
 * time launchWhen reaches state and cancels it when the lifecycle drops below it.
 */
package com.branotra.sm.ui.checkout.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the fragment's events each time the lifecycle reaches the given state.
 */
class RepeatOnLifecycleCoroutine(
    private val launchWhen: LifecycleOwner,
    private val state: Lifecycle.State,
    private val collectEvent: LifecycleOwner,
    private val fragment: CheckoutPaymentFragment
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        launchWhen.repeatOnLifecycle(state) {
            // A new CollectEventsCoroutine runs on each restart, using the block's own scope.
            CollectEventsCoroutine(collectEvent, fragment)(this)
        }
    }
}
