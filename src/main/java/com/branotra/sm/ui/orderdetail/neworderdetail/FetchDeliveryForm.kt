/*
 * Fetches one order's delivery form and publishes its orderFormData through dialogLiveData,
 * picking the repository call by whether the screen arguments mark the order anonymous.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import com.branotra.sm.data.model.request.order.AnonymousOrderDeliveryFormRequest

class FetchDeliveryForm(
    private val viewModel: OrderDetailViewModel,
    private val orderId: Long,
) {
    suspend operator fun invoke() {

        viewModel.dialogLiveData.setValue(
            if (!viewModel.args.isAnonymous) {
                viewModel.orderRepository.retrieveDeliveryForm(orderId)
            } else {
                // Anonymous orders send the order id together with the anonymous detail token
                // rather than the id alone.
                val request = AnonymousOrderDeliveryFormRequest(
                    orderId,
                    viewModel.args.anonymousOrderDetailToken,
                )
                viewModel.orderRepository.retrieveAnonymousDeliveryForm(request)
            }.orderFormData
        )
    }
}
