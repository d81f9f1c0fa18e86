package com.branotra.sm.ui.checkout.payment.paymentchoice

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

suspend fun PaymentChoiceFragment.RepeatOnLifecycleCollector(
    launchWhen: LifecycleOwner,
    state: Lifecycle.State, collectEvent: LifecycleOwner, fragment: PaymentChoiceFragment
) {
    // The collector runs in collectEvent's lifecycleScope, so it is cancelled when that owner is
    // destroyed, not when the repeat block stops.
    launchWhen.repeatOnLifecycle(state) {
        AppEventBus.busFlow.apply {
            collectEvent.lifecycleScope.launch {
                AppEventBus.events.collect(PaymentChoiceCollector(PaymentChoiceEventHandler(fragment, 1)))
            }
        }
    }
}
