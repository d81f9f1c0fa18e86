/*
 * Reports a transaction's 3DS start through ThreeDsStartService inside a coroutine, on the
 * caller's scope or on the instance's main-thread scope. The call returns right away, and the
 * caller never sees any outcome; failures only produce error events through EventUseCase.
 */
package com.welrorex.qrpaymentlib.core.service

import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.analytic.usecase.EventUseCase
import com.welrorex.qrpaymentshared.domain.network.ResponseForbidden
import com.welrorex.qrpaymentshared.domain.service.ThreeDsStartService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Sends the "3DS started" notification for a transaction and reports failures as error events. */
class ThreeDSService(
    private val threeDSNotifyController: ThreeDsStartService = ThreeDsStartService(),
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling later ones on this scope; the scope
     * lives as long as the service and is never cancelled here.
     */
    private val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun notify3DSStarted(transactionId: String, scope: CoroutineScope? = null) {
        val targetScope = scope ?: mainScope

        targetScope.launch {
            try {
                val response = threeDSNotifyController.start(transactionId)
                // Only a forbidden response is reported; every other result is ignored.
                if (response is ResponseForbidden) {
                    EventUseCase().sendErrorEvent(
                        eventKey = EventKey.ErrorEvent,
                        error = response.payload.errorMessage ?: "Unknown error",
                        serviceName = "MasterpassThreeDSNotifyController.notifyMasterpassThreeDSStarted",
                        methodName = "ThreeDSService.notify3DSStarted"
                    )
                }
            } catch (e: Exception) {
                // Exceptions thrown by start land here and are reported with the exception
                // message, or a fixed text when the message is null.
                EventUseCase().sendErrorEvent(
                    eventKey = EventKey.ErrorEvent,
                    error = e.message ?: "Unknown exception",
                    serviceName = "MasterpassThreeDSNotifyController.notifyMasterpassThreeDSStarted",
                    methodName = "ThreeDSService.notify3DSStarted"
                )
            }
        }
    }
}
