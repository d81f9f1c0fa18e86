/*
 * Starts bus-event observation for the product detail fragment in a coroutine bound to the given
 * owner's lifecycle scope.
 */
package com.branotra.sm.ui.productdetail

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

internal fun ProductDetailFragment.collectEvents(owner: LifecycleOwner) {
    val flow = AppEventBus.busFlow
    owner.lifecycleScope.launch { observeBusEvents() }
}
