package com.branotra.sm.ui.checkout.payment.changepaymenttype

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

private suspend inline fun CollectEventsOnLifecycle(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    collectOwner: LifecycleOwner,
    fragment: ChangePaymentTypeFragment,
) {
    // A new collector is launched in the repeat scope each time owner reaches state, so it is
    // cancelled when owner drops below state.
    owner.repeatOnLifecycle(state) {
        launch {
            // The bus collector collects AppEventBus.events itself, filtered for this screen.
            ChangePaymentTypeBusCollector(fragment)(this)
        }
    }
}
