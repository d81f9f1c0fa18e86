/*
 * Starts bus event collection in the owner's lifecycle scope, so collection stops when that
 * lifecycle is destroyed.
 */
package com.branotra.sm.ui.checkout.payment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal fun CheckoutPaymentFragment.launchCollectBusEvents(owner: LifecycleOwner) {
    owner.lifecycleScope.launch { collectBusEvents(this@launchCollectBusEvents) }
}
