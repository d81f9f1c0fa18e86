package com.welrorex.qrpaymentlib.core.usecases

import com.welrorex.qrpaymentlib.core.manager.CancelRebateManager
import com.welrorex.qrpaymentlib.core.service.CancelRebateService

class CancelRebateUseCase(
    private val cancelRebateService: CancelRebateService = CancelRebateService(),
) {

    suspend fun cancelRebate(
        transactionId: String,
        onSuccess: () -> Unit,
        onException: (Throwable) -> Unit,
    ) {
        // The response is stored before onSuccess runs, so the caller can read it there. Error
        // responses become an Exception with the payload message, giving callers a single failure
        // path.
        cancelRebateService.completeCancelRebate(
            transactionId = transactionId,
            onSuccess = { response ->
                CancelRebateManager.setResponseData(response = response)
                onSuccess.invoke()
            },
            onError = { response ->
                onException.invoke(Exception(response.payload.message))
            },
            onException = { e ->
                onException.invoke(e)
            },
        )
    }

}
