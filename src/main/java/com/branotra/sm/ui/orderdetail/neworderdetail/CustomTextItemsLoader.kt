/*
 * Formats the custom-text help items with the order's delivery status and return flags, then
 * publishes them to observers of returnLiveData.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

class CustomTextItemsLoader(
    private val viewModel: OrderDetailViewModel,
) {
    suspend fun load() {
        val data = viewModel.helpAndSupportItemFactoryCustomTextUseCase()
        val result = viewModel.orderDetailFormatter.format(
            data = data,
            deliveryStatus = viewModel.getOrderInfo().deliveryStatus,
            isOrderReturnAllowed = viewModel.isReturnAllowed(),
            isOrderShipmentReturnable = viewModel.isShipmentReturnable(),
        )
        // Assigning to value directly means this must run on the main thread.
        viewModel.returnLiveData.value = result
    }
}
