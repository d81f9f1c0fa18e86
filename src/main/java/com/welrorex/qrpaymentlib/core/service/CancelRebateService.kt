/*
 * Cancels a rebate for a transaction through QrPaymentService and routes the outcome to caller
 * callbacks. One result kind goes to onSuccess. Another is logged and reported as an error event
 * before onFailure. Any other kind ends with no callback. Thrown exceptions are logged, reported
 * and handed to onException, which does nothing by default.
 */
package com.welrorex.qrpaymentlib.core.service

import com.welrorex.mpfoundation.utils.MPLogger
import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.analytic.usecase.EventUseCase
import com.welrorex.qrpaymentshared.domain.network.ApiResult
import com.welrorex.qrpaymentshared.domain.network.ResponseNetworkError
import com.welrorex.qrpaymentshared.domain.network.ResponseUnauthorized
import com.welrorex.qrpaymentshared.domain.service.QrPaymentService

class CancelRebateService {
    suspend fun completeCancelRebate(
        transactionId: String,
        onSuccess: suspend (ApiResult) -> Unit,
        onFailure: suspend (ApiResult) -> Unit,
        onException: suspend (Throwable) -> Unit = {}
    ) {
        try {
            val result = QrPaymentService().cancelRebate(transactionId)
            // Results other than the two matched kinds fall to the empty else branch, so the
            // caller gets no callback for them.
            when (result) {
                is ResponseNetworkError -> {
                    MPLogger.log("completeCancelRebate completed successfully.")
                    onSuccess(result)
                }

                is ResponseUnauthorized -> {
                    MPLogger.log("completeCancelRebate failed: ${result.payload.errorMessage}")
                    EventUseCase().sendErrorEvent(
                        EventKey.ErrorEvent,
                        error = result.payload.errorMessage,
                        serviceName = "PaymentController.cancelRebate",
                        methodName = "CancelRebateService.completeCancelRebate"
                    )
                    onFailure(result)
                }

                else -> {}
            }
        } catch (e: Exception) {
            MPLogger.log("completeCancelRebate exception: ${e.localizedMessage}")
            // e.message.toString() turns a missing message into the text "null", so the event
            // always carries an error string.
            EventUseCase().sendErrorEvent(
                EventKey.ErrorEvent,
                error = e.message.toString(),
                serviceName = "PaymentController.cancelRebate",
                methodName = "CancelRebateService.completeCancelRebate"
            )
            onException(e)
        }
    }
}
