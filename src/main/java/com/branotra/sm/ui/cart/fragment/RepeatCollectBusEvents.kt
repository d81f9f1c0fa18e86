/*
 * Each time owner reaches state, launches a collection of AppEventBus.eventFlow in collectOwner's
 * lifecycleScope that passes only MccRegistrationCompleted events on to a CartBusCollector for
 * fragment.
 */
package com.branotra.sm.ui.cart.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

@Suppress("FunctionName", "UnusedReceiverParameter")
private suspend fun CartFragment.`-repeatCollectBusEvents`(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    collectOwner: LifecycleOwner,
    fragment: CartFragment
) {
    // repeatOnLifecycle suspends the caller until owner is destroyed.
    owner.repeatOnLifecycle(state) {
        collectOwner.lifecycleScope.launch {
            AppEventBus.eventFlow.collect(`-BusEventFilterCollector`(CartBusCollector(fragment, 1)))
        }
    }
}
