package com.welrorex.qrpaymentlib.core.usecases

import com.welrorex.qrpaymentlib.core.manager.PaymentManager
import com.welrorex.qrpaymentlib.core.service.PaymentService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PaymentOptionsUseCase(
    private val paymentService: PaymentService = PaymentService()
) {

    fun fetchPaymentOptions(
        scope: CoroutineScope,
        cashierQrId: String,
        onSuccess: suspend () -> Unit,
        onException: suspend (Throwable?) -> Unit
    ) {
        scope.launch {
            // The fetched options are stored in PaymentManager before onSuccess runs. An error
            // payload is passed on as an Exception that carries only its errorMessage.
            paymentService.fetchPaymentOptions(
                cashierQrId = cashierQrId,
                onSuccess = {
                    PaymentManager.paymentOptionsData = it
                    onSuccess()
                },
                onError = {
                    val exception = Exception(it.payload.errorMessage)
                    onException(exception)
                },
                onException = {
                    onException(it)
                }
            )
        }
    }
}
