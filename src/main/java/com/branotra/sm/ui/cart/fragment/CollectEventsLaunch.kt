/*
 * Starts bus-event collection in a new coroutine in the given owner's lifecycle scope and returns
 * without suspending.
 */
package com.branotra.sm.ui.cart.fragment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal fun CartFragment.collectEventsLaunch(collectEvent: LifecycleOwner) {
    collectEvent.lifecycleScope.launch {
        collectBusEvents2()
    }
}
