/*
 * Fetches an order's invoice form from the repository and posts its form data, paired with the
 * order ID, to progressLiveData.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import com.branotra.sm.data.model.request.order.AnonymousOrderInvoiceFormRequest

class InvoiceFormFetcher(
    private val viewModel: OrderDetailViewModel,
    private val orderId: Long,
) {
    suspend fun fetch() {
        // Anonymous orders go through a separate request that also carries the contact from the
        // screen arguments.
        val result = if (!viewModel.getArgs().isAnonymous) {
            viewModel.orderRepository.retrieveInvoiceForm(orderId)
        } else {
            viewModel.orderRepository.retrieveAnonymousInvoiceForm(
                AnonymousOrderInvoiceFormRequest(orderId = orderId, contact = viewModel.getArgs().contact),
            )
        }
        // With no form data, nothing is posted and observers keep their previous value.
        result.orderFormData?.let { data -> viewModel.progressLiveData.value = data to orderId }
    }
}
