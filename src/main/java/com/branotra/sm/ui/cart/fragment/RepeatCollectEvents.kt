/*
 * Each time owner's lifecycle reaches state, launches fragment.collectBusEvents2 in collectOwner's
 * lifecycleScope.
 */
package com.branotra.sm.ui.cart.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

@Suppress("FunctionName", "UnusedReceiverParameter")
private suspend fun CartFragment.`-repeatCollectEvents`(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    collectOwner: LifecycleOwner,
    fragment: CartFragment
) {
    // repeatOnLifecycle reruns this block on every re-entry into state and suspends the caller
    // until owner is destroyed.
    owner.repeatOnLifecycle(state) {
        collectOwner.lifecycleScope.launch(block = { fragment.collectBusEvents2() })
    }
}
