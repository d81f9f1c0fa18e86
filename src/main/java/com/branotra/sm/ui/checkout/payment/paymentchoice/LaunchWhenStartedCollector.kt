package com.branotra.sm.ui.checkout.payment.paymentchoice

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

/**
 * While [lifecycleOwner] is at least in [state], collects bus events
 * in the scope of [eventOwner] and hands them to this fragment.
 */
internal suspend fun PaymentChoiceFragment.launchWhenStarted(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    eventOwner: LifecycleOwner
) {
    // Suspends until lifecycleOwner is destroyed. The block runs again each time [state] is
    // reached.
    lifecycleOwner.repeatOnLifecycle(state) {
        // Collection runs in eventOwner's scope, so its lifetime follows eventOwner rather than
        // this repeat block.
        eventOwner.lifecycleScope.launch {
            AppEventBus.busFlow.collect(
                FilteredEventCollector(PaymentChoiceEventCollector(this@launchWhenStarted, 0))
            )
        }
    }
}
