/*
 * Fetches an order's detail by id and publishes it; repository exceptions are not caught here.
 */
package com.branotra.sm.ui.food.foodorderdetail

class LoadOrderDetailCoroutine(
    private val viewModel: FoodOrderDetailViewModel,
    private val orderId: Long
) {
    suspend fun execute() {
        val orderInfo = viewModel.orderRepository.getOrderDetail(orderId)
        viewModel.orderInfo.value = orderInfo
    }
}
