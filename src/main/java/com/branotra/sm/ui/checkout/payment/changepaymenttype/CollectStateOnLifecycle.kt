package com.branotra.sm.ui.checkout.payment.changepaymenttype

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.branotra.sm.bus.AgreementEvent
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

private suspend inline fun CollectStateOnLifecycle(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    collectOwner: LifecycleOwner,
    fragment: ChangePaymentTypeFragment,
) {
    owner.repeatOnLifecycle(state) {
        launch {
            // Only AgreementEvent instances reach the collector, and every other bus event is
            // dropped. A collector is launched each time owner reaches state and cancelled when it leaves it.
            AppEventBus.busFlow
                .filterIsInstance<AgreementEvent>()
                .collect(ChangePaymentTypeEventCollector(fragment, 1))
        }
    }
}
