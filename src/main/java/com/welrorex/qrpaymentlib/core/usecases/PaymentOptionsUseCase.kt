/*
 * Starts a payment-options request for a scanned code on the caller's coroutine scope and reduces
 * its three outcomes to two callbacks. The success response is stored in PaymentManager before
 * onSuccess runs, so code reacting to that callback can read paymentOptionsData.
 */
package com.welrorex.qrpaymentlib.core.usecases

import com.welrorex.qrpaymentlib.core.manager.PaymentManager
import com.welrorex.qrpaymentlib.core.service.PaymentService
import com.welrorex.qrpaymentshared.domain.network.ResponseEmpty
import com.welrorex.qrpaymentshared.domain.network.ResponseLoading
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PaymentOptionsUseCase(
    private val paymentService: PaymentService = PaymentService()
) {

    fun fetchPaymentOptions(
        scope: CoroutineScope,
        code: String,
        onSuccess: suspend () -> Unit,
        onError: suspend (Throwable?) -> Unit
    ) {
        scope.launch {
            paymentService.fetchPaymentOptions(
                cashierQrId = code,
                onSuccess = {
                    PaymentManager.paymentOptionsData = it as ResponseEmpty
                    onSuccess()
                },
                onFailure = {
                    val exception = Exception((it as ResponseLoading).payload.errorMessage)
                    onError(exception)
                },
                onException = {
                    onError(it)
                }
            )
        }
    }
}
