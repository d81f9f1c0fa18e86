/*
 * Receives bus values that a filter collector has already narrowed and dispatches on kind: 0 asks
 * the view model to refetch categorized products, while 1 and 2 discard cached row views and
 * rebind the whole list.
 */
package com.branotra.sm.ui.infinitescroll.list

import com.branotra.sm.bus.CmsRefreshEvent
import com.branotra.sm.bus.ProductReminderSetEvent
import com.branotra.sm.bus.RegisteredOrLoggedInEvent
import databinding.FragmentInfiniteScrollItemBinding
import kotlinx.coroutines.flow.FlowCollector

// Reacts to bus events on the infinite scroll item screen; kind selects the event type.
class BusEventCollector(private val fragment: InfiniteScrollItemFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each branch casts without checking, so a value of another type throws
        // ClassCastException; kind 0 sits behind BusEventFilterCollector, 1 behind
        // BusEventFilterCollector2 and 2 behind ScreenBusFilterCollector.
        when (kind) {
            0 -> onRegisteredEvent(value as RegisteredOrLoggedInEvent)
            1 -> onCmsRefresh(value as CmsRefreshEvent)
            else -> onRemindMeEventFetched(value as ProductReminderSetEvent)
        }
    }
    private fun onRegisteredEvent(event: RegisteredOrLoggedInEvent) {
        fragment.viewModel.fetchCategorizedProducts()
    }
    private fun onCmsRefresh(event: CmsRefreshEvent) {
        (fragment.binding as FragmentInfiniteScrollItemBinding).let {
            it.b.recycledViewPool.clear()
            fragment.categorizedProductListAdapter.notifyDataSetChanged()
        }
    }
    private fun onRemindMeEventFetched(event: ProductReminderSetEvent) {
        (fragment.binding as FragmentInfiniteScrollItemBinding).let {
            it.b.recycledViewPool.clear()
            fragment.categorizedProductListAdapter.notifyDataSetChanged()
        }
    }
}
