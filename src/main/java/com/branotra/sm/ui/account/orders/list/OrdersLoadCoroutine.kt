/*
 * Fetches one page of up to PAGE_SIZE orders at the given offset and month count, then passes it
 * to appendOrders with the same offset. Any chip other than ALL uses the filtered call with that
 * chip's flag. Repository failures propagate to the launching coroutine.
 */
package com.branotra.sm.ui.account.orders.list

internal suspend fun OrdersLoadCoroutine(
    filterChipType: FilterChipType,
    viewModel: OrderListViewModel,
    monthCount: Int,
    offset: Int
) {
    if (filterChipType != FilterChipType.ALL) {
        val filteredOrders = viewModel.orderRepository.getFilteredOrders(
            monthCount = monthCount,
            offset = offset,
            limit = OrderListViewModel.PAGE_SIZE,
            pickPoint = filterChipType.toFilterFlag()
        )
        viewModel.appendOrders(filteredOrders, offset)
        return
    }

    val orders = viewModel.orderRepository.getOrders(
        monthCount = monthCount,
        offset = offset,
        limit = OrderListViewModel.PAGE_SIZE
    )
    viewModel.appendOrders(orders, offset)
}
