/*
 * Launches a coroutine in the owner's lifecycleScope that runs BusEventCollector for the fragment.
 * Each call starts one more such coroutine.
 */
package com.branotra.sm.ui.checkout.payment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

internal fun CollectEventContinuation(owner: LifecycleOwner, fragment: CheckoutPaymentFragment) {
    val runnable = AppEventBus.busFlow
    runnable.also {
        owner.lifecycleScope.launch {
            com.branotra.sm.ui.checkout.payment.BusEventCollector(fragment)
        }
    }
}
