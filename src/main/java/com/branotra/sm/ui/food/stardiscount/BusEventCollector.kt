/*
 * Collects app event bus events in the given coroutine, routing each through EventFlowCollector to
 * a StarDiscountEventHandler built for the fragment.
 */
package com.branotra.sm.ui.food.stardiscount

import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.CoroutineScope

class BusEventCollector(
    private val fragment: StarDiscountBottomSheetFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppEventBus.events.collect(EventFlowCollector(StarDiscountEventHandler(fragment, 1)))
    }
}
