/*
 * Fetches one order's detail by id and stores it in the view model's userGoalState.
 */
package com.branotra.sm.ui.home.fragment.ui

internal class OrderDetailLoader2(private val viewModel: HomeViewModel, private val orderId: Long) {
    suspend fun load() {
        viewModel.userGoalState.value = viewModel.orderRepository.getOrderDetail(orderId)
    }
}
