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
    // The collector runs in the repeat block's scope, so it is cancelled when the repeat block
    // stops and started again when the state is re-entered.
    launchWhen.repeatOnLifecycle(state) {
        AppEventBus.busFlow.apply {
            this@repeatOnLifecycle.launch {
                AppEventBus.events.collect(PaymentChoiceCollector(PaymentChoiceEventHandler(fragment, 1)))
            }
        }
    }
}
