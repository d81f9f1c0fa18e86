/*
 * Requests an order's electronic invoice and posts the result through messageLiveData as the first
 * element of a pair.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

class FetchElectronicInvoice(
    private val viewModel: OrderDetailViewModel,
    private val orderId: Long,
) {
    suspend operator fun invoke() {

        val result = viewModel.orderRepository.getElectronicInvoice(orderId)

        viewModel.messageLiveData.setValue(Pair(result, null))
    }
}
