/*
 * Pays with a credit card and routes the outcome to one of two LiveData streams, so observers must
 * watch both. The repository result is rebuilt as JSON, then parsed either as a 3D Secure
 * challenge or as a finished order.
 */
package com.branotra.sm.ui.checkout.payment

import android.os.Parcelable
import com.google.gson.internal.LinkedTreeMap
import com.branotra.sm.data.model.request.checkout.CreditCardPaymentRequest
import com.branotra.sm.data.model.response.checkout.ThreeDSecureResponse
import com.branotra.sm.data.model.response.order.OrderInfo
import org.json.JSONObject

internal class CreditCardPaymentHandler(
    private val viewModel: CheckoutPaymentViewModel,
    private val request: CreditCardPaymentRequest
) {
    suspend fun handle() {
        // The payment is keyed by lineId, whereas the other submitters use orderId.
        val result = viewModel.checkoutRepository.payWithCreditCard(viewModel.lineId, request)
        // The cast throws ClassCastException unless the repository returns a Gson LinkedTreeMap;
        // turning the map back into JSON lets Gson parse it into a concrete type.
        val json = JSONObject(result as LinkedTreeMap<*, *>)
        // A "key" field marks a 3D Secure response; anything else is parsed as the finished order.
        val response: Parcelable = if (json.has("key")) {
            viewModel.gson.fromJson(
                json.toString(),
                ThreeDSecureResponse::class.java
            )
        } else {
            viewModel.gson.fromJson(
                json.toString(),
                OrderInfo::class.java
            )
        }
        // Assigning value directly, rather than posting, requires this call to run on the main
        // thread.
        when (response) {
            is OrderInfo -> viewModel.paymentResultLiveData.value = response
            is ThreeDSecureResponse -> viewModel.threeDSecureLiveData.value = response
        }
    }
}
