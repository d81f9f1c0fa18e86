/*
 * Loads one order's detail through the view model's order repository and stores it in the view
 * model's orderInfo LiveData.
 */
package com.branotra.sm.ui.food.orders.orderrate

class FetchOrderDetailAction(
    private val viewModel: RateFoodOrderViewModel,
    private val orderId: Long,
) {
    suspend operator fun invoke() {
        val orderInfo = viewModel.orderRepository.getOrderDetail(orderId)
        viewModel.orderInfo.value = orderInfo
    }
}
