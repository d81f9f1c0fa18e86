/*
 * Collects AppEventBus.busFlow inside the owner's lifecycleScope and passes each event to a when
 * block that currently has no branches.
 */
package com.branotra.sm.ui.checkout.payment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

/**
 * Collect bus-events in the owner's lifecycle scope and handle them
 */
fun CheckoutPaymentFragment.collectEvents(owner: LifecycleOwner) {
    lifecycleScope.launch {
        val busFlow = AppEventBus.busFlow
        // The collector runs in the owner's scope, not the outer one, so it keeps running until
        // the owner's lifecycle is destroyed.
        owner.lifecycleScope.launch {
            busFlow
                .collect { appEvent ->
                    when (appEvent) {
                    }
                }
        }
    }
}
