/*
 * Reacts to order bus events for the list fragment. With kind 0, each cancellation triggers a full
 * reload through the view model. With any other kind, an OrderRated event patches the matching row
 * in the UI state in place.
 */
package com.branotra.sm.ui.account.orders.list

import com.branotra.sm.bus.OrderCancelledEvent
import com.branotra.sm.bus.OrderRated

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// kind 0: order cancelled, otherwise: order rated
class OrderEventCollector(
    private val kind: Int,
    private val fragment: OrderListFragment
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val it = value as OrderCancelledEvent
                fragment.viewModel.reloadOrders()
            }
            else -> {
                val event = value as OrderRated
                // Events with no order id change nothing.
                val orderId = event.orderId ?: return
                val rate      = event.orderRate
                val isAllDone = event.isAllRatingsCompleted

                fragment.viewModel._uiState.update { state ->
                    state.copy(
                        ordersList = state.ordersList?.map { item ->
                            if (item == null || item.orderId != orderId) return@map item
                            // Only the row whose orderId matches is replaced, and null rows and
                            // all other rows pass through unchanged. When every rating is
                            // complete, the rate button is hidden; otherwise the row takes the new
                            // rate.
                            when (isAllDone) {
                                true  -> item.copy(isShowRate = false)
                                false -> item.copy(orderRate = rate)
                            }
                        }
                    )
                }
            }
        }
    }
}
