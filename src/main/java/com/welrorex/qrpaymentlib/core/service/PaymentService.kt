/*
 * Sends a payment and fetches balance options for a cashier QR code through QrPaymentService, and
 * reports each outcome through caller callbacks. Both methods follow one shape. One result kind
 * goes to onSuccess. Another is logged, reported through EventUseCase as an error event and passed
 * to onFailure. Other kinds trigger no callback. Exceptions are logged, reported and passed to
 * onException, which is empty by default. Only fetchPaymentOptions attaches extra error details to
 * its event.
 */
package com.welrorex.qrpaymentlib.core.service

import com.welrorex.mpfoundation.utils.MPLogger
import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.analytic.models.AnyEncodable
import com.welrorex.qrpaymentlib.core.analytic.usecase.EventUseCase
import com.welrorex.qrpaymentshared.domain.network.ApiResult
import com.welrorex.qrpaymentshared.domain.network.ResponseEmpty
import com.welrorex.qrpaymentshared.domain.network.ResponseFailure
import com.welrorex.qrpaymentshared.domain.network.ResponseLoading
import com.welrorex.qrpaymentshared.domain.network.ResponseUnknown
import com.welrorex.qrpaymentshared.domain.service.QrPaymentService
import app.qrpayment.model.MasterpassRequest

class PaymentService {
    /**
     * These callbacks are plain functions, unlike the suspend callbacks of fetchPaymentOptions, so
     * they cannot suspend inside their bodies.
     */
    suspend fun completePayment(
        transactionId: String, onlyCreditAmount: Boolean, masterpassRequest: MasterpassRequest?,
        onSuccess: (ApiResult) -> Unit, onFailure: (ApiResult) -> Unit, onException: (Throwable) -> Unit = {}
    ) {
        try {
            // masterpassRequest may be null and is forwarded as given, together with
            // onlyCreditAmount.
            val result =
                QrPaymentService().sendPayment(transactionId, onlyCreditAmount, masterpassRequest)
            // Any result other than the two matched kinds reaches the empty else branch, and the
            // caller hears nothing back.
            when (result) {
                is ResponseFailure -> {
                    MPLogger.log("🟢 Payment completed successfully.")
                    onSuccess(result)
                }

                is ResponseUnknown -> {
                    MPLogger.log("🔴 Payment failed: ${result.payload.errorMessage}")
                    EventUseCase().sendErrorEvent(
                        EventKey.ErrorEvent,
                        error = result.payload.errorMessage,
                        serviceName = "PaymentController.completePayment",
                        methodName = "PaymentService.completePayment"
                    )
                    onFailure(result)
                }

                else -> {}
            }
        } catch (e: Exception) {
            MPLogger.log("🔥 completePayment exception: ${e.localizedMessage}")
            // e.message.toString() yields the text "null" when the exception has no message.
            EventUseCase().sendErrorEvent(
                EventKey.ErrorEvent,
                error = e.message.toString(),
                serviceName = "PaymentController.completePayment",
                methodName = "PaymentService.completePayment"
            )
            onException(e)
        }
    }

    suspend fun fetchPaymentOptions(
        cashierQrId: String, onSuccess: suspend (ApiResult) -> Unit,
        onFailure: suspend (ApiResult) -> Unit, onException: suspend (Throwable) -> Unit = {}
    ) {
        try {
            val result = QrPaymentService().fetchBalanceOptions(cashierQrId)
            when (result) {
                is ResponseEmpty -> {
                    MPLogger.log("🟢 Payment options fetched successfully.")
                    onSuccess(result)
                }

                is ResponseLoading -> {
                    MPLogger.log("🔴 Failed to fetch payment options: ${result.payload.errorMessage}")
                    // The parameters map gets only the payload fields that are non-null. For
                    // example, errorCode "E1", no description and statusCode "400" give a map with
                    // just error_code and status_code.
                    EventUseCase().sendErrorEvent(
                        EventKey.ErrorEvent,
                        error = result.payload.errorMessage,
                        serviceName = "PaymentController.fetchPaymentOptions",
                        methodName = "PaymentService.fetchPaymentOptions",
                        parameters = buildMap {
                            result.payload.errorCode?.let { put("error_code", AnyEncodable.string(it)) }
                            result.payload.errorDescription?.let {
                                put(
                                    "error_description", AnyEncodable.string(it)
                                )
                            }
                            result.payload.statusCode?.let { put("status_code", AnyEncodable.string(it)) }
                        }
                    )
                    onFailure(result)
                }

                else -> {}
            }
        } catch (e: Exception) {
            MPLogger.log("🔥 fetchPaymentOptions exception: ${e.localizedMessage}")
            // Here e.message is passed as is, so it can be null, unlike completePayment, which
            // converts it to text.
            EventUseCase().sendErrorEvent(
                EventKey.ErrorEvent,
                error = e.message,
                serviceName = "PaymentController.fetchPaymentOptions",
                methodName = "PaymentService.fetchPaymentOptions"
            )
            // onException runs only after sendErrorEvent returns, so the log line and event call
            // come first.
            onException(e)
        }
    }
}
