/*
 * Holds one immutable snapshot of the order list screen: the orders, the search query, the quick
 * filter chips state and the flags for empty results and for how the screen was reached.
 */
package app.orders

import com.branotra.sm.data.order.model.OrderItemModel

data class OrderListUiState(
    val ordersList: List<OrderItemModel?>?,
    val isEmptySearchResponse: Boolean,
    val isEmptyTimePeriod: Boolean,
    val showOrderListFilter: Boolean,
    val quickFilterUiState: FilterChipsState,
    val searchQuery: String?,
    val isComeFromSupportPage: Boolean
)
