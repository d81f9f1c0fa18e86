/*
 * Passes only HomeBannerAutoSlideStateEvent values on to the downstream collector and drops
 * everything else.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.bus.HomeBannerAutoSlideStateEvent
import kotlinx.coroutines.flow.FlowCollector

class FilteringFlowCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The type check also rejects null, so the nullable input fits the non-null downstream
        // type.
        if (value is HomeBannerAutoSlideStateEvent) {
            downstream.emit(value)
        }
    }
}
