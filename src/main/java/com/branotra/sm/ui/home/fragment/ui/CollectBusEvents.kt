package com.branotra.sm.ui.home.fragment.ui

import android.view.View
import com.google.android.material.card.MaterialCardView
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends while the bus flow is collected. Cancelling the caller stops it.
 */
internal suspend fun HomeFragment.collectHomeBusEvents() {
    // Only home events are passed on to the collector
    AppEventBus.events.collect(FilterBusEventFlowA(FlowCollector<Any> {
        (binding.loaderState.loaderCard as MaterialCardView).visibility = View.GONE
    }))
}
