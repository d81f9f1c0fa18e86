/*
 * Launches event collection in the owner's lifecycleScope, so it is cancelled when that lifecycle
 * is destroyed.
 */
package com.branotra.sm.ui.checkout.payment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

private fun CheckoutPaymentFragment.startEventCollection(owner: LifecycleOwner) {
    owner.lifecycleScope.launch {
        collectEventsCoroutine()
    }
}
