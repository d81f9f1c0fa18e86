/*
 * Launches a coroutine in the owner's lifecycle scope that hands each app-bus event to a freshly
 * built collector wrapping this fragment.
 */
package com.branotra.sm.ui.checkout.success

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

internal fun CheckoutSuccessFragment.collectEvents(owner: LifecycleOwner) {
    owner.lifecycleScope.launch {
        AppEventBus.busFlow.collect { event -> BusEventFilterCollector(CheckoutSuccessCollector(this@collectEvents, 0)).emit(event) }
    }
}
