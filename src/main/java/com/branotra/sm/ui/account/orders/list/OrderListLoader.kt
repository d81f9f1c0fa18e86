/*
 * Refreshes the order list after a search: waits 333 ms, filters the view model's orders on the
 * Default dispatcher, then writes the result into the UI state.
 */
package com.branotra.sm.ui.account.orders.list

import ui.action.OrderListEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Loads and filters order list data.
 */
internal class OrderListLoader(
    private val viewModel: OrderListViewModel
) {
    suspend operator fun invoke() {
        delay(333)

        // Filter orders in background thread
        val filtered = withContext(Dispatchers.Default) {
            OrderSearchFilter(viewModel).invoke()
        }

        // A null search query matches no order, so it also lands in the empty branch, which clears
        // the list and sets isEmptySearchResponse; only a non-empty result sends OrderListEffect.
        if (filtered.isNotEmpty()) {
            val models = filtered.map { it.toOrderItemModel() }
            viewModel._uiState.update {
                it.copy(
                    ordersList = models,
                    isEmptySearchResponse = false
                )
            }
            viewModel.sendEffect(OrderListEffect)
        } else {
            viewModel._uiState.update {
                it.copy(ordersList = emptyList(), isEmptySearchResponse = true)
            }
        }
    }
}
