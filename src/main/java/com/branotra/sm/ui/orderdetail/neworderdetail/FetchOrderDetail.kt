/*
 * Loads one order's detail from the repository and hands it to the view model's updateOrderInfo.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

class FetchOrderDetail(
    private val viewModel: OrderDetailViewModel,
    private val orderId: Long,
) {
    suspend operator fun invoke() {

        val result = viewModel.orderRepository.getOrderDetail(orderId)
        viewModel.updateOrderInfo(result)
    }
}
