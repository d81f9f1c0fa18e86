/*
 * Runs the cancel rebate service call for one transaction and maps its three outcomes onto the
 * caller's two callbacks.
 */
package com.welrorex.qrpaymentlib.core.usecases

import com.welrorex.qrpaymentlib.core.manager.CancelRebateManager
import com.welrorex.qrpaymentlib.core.service.CancelRebateService
import com.welrorex.qrpaymentshared.domain.network.ResponseNetworkError
import com.welrorex.qrpaymentshared.domain.network.ResponseUnauthorized

class CancelRebateUseCase(
    private val cancelRebateService: CancelRebateService = CancelRebateService(),
) {

    suspend fun cancelRebate(
        transactionId: String,
        onSuccess: () -> Unit,
        onException: (Throwable) -> Unit,
    ) {
        // On success the response is cast to ResponseNetworkError and stored in
        // CancelRebateManager before onSuccess runs. On failure the ResponseUnauthorized payload's
        // error message, which may be null, becomes an Exception's message. Either cast throws if
        // the response has another type.
        cancelRebateService.completeCancelRebate(
            transactionId = transactionId,
            onSuccess = { response ->
                CancelRebateManager.responseData = response as ResponseNetworkError
                onSuccess.invoke()
            },
            onFailure = { response ->
                onException.invoke(Exception((response as ResponseUnauthorized).payload?.errorMessage))
            },
            onException = { e ->
                onException.invoke(e)
            },
        )
    }

}
