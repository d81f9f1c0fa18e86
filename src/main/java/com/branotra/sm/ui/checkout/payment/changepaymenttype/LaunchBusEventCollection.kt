/*
 * Starts the bus event collection in a coroutine on collectOwner's lifecycleScope, so the
 * collection is cancelled when that owner is destroyed.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class LaunchBusEventCollection(
    private val collectOwner: LifecycleOwner,
    private val fragment: ChangePaymentTypeFragment
) {
    operator fun invoke() {
        collectOwner.lifecycleScope.launch {
            BusEventsCollector(fragment).invoke()
        }
    }
}
