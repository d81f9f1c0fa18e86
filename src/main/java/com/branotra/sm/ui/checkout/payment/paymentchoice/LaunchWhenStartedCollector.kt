package com.branotra.sm.ui.checkout.payment.paymentchoice

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

/**
 * While [lifecycleOwner] is at least in [state], collects bus events
 * and hands them to this fragment.
 */
internal suspend fun PaymentChoiceFragment.launchWhenStarted(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    eventOwner: LifecycleOwner
) {
    // Suspends until lifecycleOwner is destroyed. The block runs again each time [state] is
    // reached.
    lifecycleOwner.repeatOnLifecycle(state) {
        // Collection runs in this repeat block's scope, so it is cancelled when [state] is left
        // and started again when it is reached.
        launch {
            AppEventBus.busFlow.collect(
                FilteredEventCollector(PaymentChoiceEventCollector(this@launchWhenStarted, 0))
            )
        }
    }
}
