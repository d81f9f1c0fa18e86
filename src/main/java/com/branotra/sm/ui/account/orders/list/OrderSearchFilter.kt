package com.branotra.sm.ui.account.orders.list

import com.branotra.sm.data.model.response.order.OrderInfo

/**
 * Returns the orders having an item whose product name contains the search query.
 */
internal class OrderSearchFilter(
    private val viewModel: OrderListViewModel
) {
    operator fun invoke(): List<OrderInfo> {
        return viewModel.orders.filter { order ->
            order.itemInfos.any { item ->
                val q = viewModel._uiState.value.searchQuery
                val name = item.product?.name.orEmpty()
                // Case-insensitive, so "mil" matches "Milk"; a null query matches nothing, an
                // empty query matches any item.
                q != null && name.lowercase().contains(q.lowercase())
            }
        }
    }
}
