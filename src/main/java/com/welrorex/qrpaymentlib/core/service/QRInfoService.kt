/*
 * Runs a QR info lookup for a transaction in a coroutine and routes the result to the caller's
 * callbacks. A ResponseCancelled result goes to onSuccess. A ResponseHttpError is logged, reported
 * as an error event and passed to onFailure. A thrown exception is logged, reported and passed to
 * onException.
 */
package com.welrorex.qrpaymentlib.core.service

import com.welrorex.mpfoundation.utils.MPLogger
import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.analytic.usecase.EventUseCase
import com.welrorex.qrpaymentshared.domain.network.ApiResult
import com.welrorex.qrpaymentshared.domain.network.ResponseCancelled
import com.welrorex.qrpaymentshared.domain.network.ResponseHttpError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QRInfoService {
    /**
     * Returns at once, and the callbacks run later inside the launched coroutine, on Main by
     * default, so a caller that supplies its own scope controls their thread and lifetime.
     */
    fun fetchQRInfo(
        transactionId: String,
        scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
        onSuccess: suspend (ApiResult) -> Unit,
        onFailure: suspend (ApiResult) -> Unit,
        onException: suspend (Throwable) -> Unit = {}
    ) {
        scope.launch {
            try {
                val result = com.welrorex.qrpaymentshared.domain.service.QrInfoService().queryQrInfo(transactionId)
                // Any other result type matches no branch, so no callback fires for it.
                when (result) {
                    is ResponseCancelled -> {
                        MPLogger.log("🟢 QR Info fetched successfully.")
                        onSuccess(result)
                    }
                    is ResponseHttpError -> {
                        MPLogger.log("🔴 QR Info fetch failed: ${result.payload.errorMessage}")
                        // The second and last parameters keep their defaults
                        EventUseCase().sendErrorEvent(
                            EventKey.ErrorEvent,
                            error = result.payload.errorMessage.toString(),
                            serviceName = "QRInfoController.fetchQRInfo",
                            methodName = "QRInfoService.fetchQRInfo"
                        )
                        onFailure(result)
                    }
                    else -> Unit
                }
            } catch (e: Exception) {
                // Because CancellationException is an Exception, cancelling the scope while the
                // query is suspended also reaches this handler and onException.
                MPLogger.log("🔥 fetchQRInfo exception: ${e.localizedMessage}")
                EventUseCase().sendErrorEvent(
                    EventKey.ErrorEvent,
                    error = e.message.toString(),
                    serviceName = "QRInfoController.fetchQRInfo",
                    methodName = "QRInfoService.fetchQRInfo"
                )
                onException(e)
            }
        }
    }
}
