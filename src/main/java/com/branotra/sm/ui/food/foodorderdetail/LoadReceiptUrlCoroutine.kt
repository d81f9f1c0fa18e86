/*
 * Retrieves an order's receipt and publishes its possibly null url to the view model.
 */
package com.branotra.sm.ui.food.foodorderdetail

class LoadReceiptUrlCoroutine(
    private val viewModel: FoodOrderDetailViewModel,
    private val orderId: Long
) {
    suspend fun execute() {
        val response = viewModel.orderRepository.retrieveReceipt(orderId)
        viewModel.receiptUrl.value = response.url
    }
}
