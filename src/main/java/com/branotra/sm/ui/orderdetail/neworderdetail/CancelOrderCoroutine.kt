/*
 * Cancels an order through the view model's repository, choosing the anonymous or regular request
 * from the screen arguments, then posts the order id to the toast LiveData.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import com.branotra.sm.data.followanonymousorder.model.CancelAnonymousOrderRequest
import com.branotra.sm.data.model.request.CancelOrderRequest

class CancelOrderCoroutine(
    val viewModel: OrderDetailViewModel,
    val orderId: Long,
    val phoneNumber: String,
    val selectedReason: String
) {

    suspend operator fun invoke(): Unit {

        val isAnonymousOrder = viewModel.args.isAnonymous
        if (isAnonymousOrder) {

            // The anonymous request sends the id as a string along with the phone number; the
            // regular path does not use phoneNumber.
            val cancelAnonymousOrderRequest = CancelAnonymousOrderRequest(
                orderId.toString(),
                phoneNumber,
                selectedReason
            )
            viewModel.orderRepository.cancelAnonymousOrder(cancelAnonymousOrderRequest)

        } else {

            val cancelOrderRequest = CancelOrderRequest(selectedReason)
            viewModel.orderRepository.cancelOrder(orderId, cancelOrderRequest)
        }
        // Reached only if the repository call returns normally, so a thrown failure skips the
        // toast.
        viewModel.toastLiveData.value = orderId
    }
}
