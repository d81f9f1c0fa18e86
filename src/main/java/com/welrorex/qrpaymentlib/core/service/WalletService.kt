/*
 * Creates and fetches the user's wallet through WalletService2 inside coroutines and routes each
 * result to caller callbacks. Both methods follow the same path: call the service, log, send an
 * error event through EventUseCase on ResponseRedirect, then call onSuccess or onFailure on the
 * launching scope. The default scope uses the main dispatcher, so the callbacks run on the main
 * thread. Each call builds a new WalletService2 and EventUseCase.
 */
package com.welrorex.qrpaymentlib.core.service

import com.welrorex.mpfoundation.utils.MPLogger
import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.analytic.usecase.EventUseCase
import com.welrorex.qrpaymentshared.domain.network.ApiResult
import com.welrorex.qrpaymentshared.domain.network.ResponseEncodingError
import com.welrorex.qrpaymentshared.domain.network.ResponseRedirect
import com.welrorex.qrpaymentshared.domain.service.WalletService2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no state, so every call is independent of the others.
 */
class WalletService {
    fun createUser(
        firstName: String,
        lastName: String,
        scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
        onSuccess: (ApiResult) -> Unit,
        onFailure: (ApiResult) -> Unit
    ) {
        // Returns at once; results arrive later through the callbacks.
        scope.launch {
            try {
                // The names are passed on as given, with no trimming or empty check here.
                val response = WalletService2().createWallet(firstName, lastName)

                // Only ResponseEncodingError reaches onSuccess; ResponseRedirect and any other
                // result reach onFailure.
                when (response) {
                    is ResponseEncodingError -> {
                        MPLogger.log("🟢 Cüzdan oluşturuldu.")
                        onSuccess(response)
                    }
                    is ResponseRedirect -> {
                        MPLogger.log("🔴 Cüzdan oluşturulamadı. Hata: ${response.payload.errorMessage}, Kodu: ${response.payload.errorCode}")
                        EventUseCase().sendErrorEvent(
                            eventKey = EventKey.ErrorEvent,
                            error = "${response.payload.errorMessage}",
                            serviceName = "WalletController.createUser",
                            methodName = "QRInfoService.createUser"
                        )
                        onFailure(response)
                    }
                    else -> onFailure(response)
                }
            } catch (e: Exception) {
                // After an exception neither onSuccess nor onFailure runs; only this log line and
                // the error event below are produced.
                MPLogger.log("🔥 createUser exception: ${e.localizedMessage}")
                EventUseCase().sendErrorEvent(
                    eventKey = EventKey.ErrorEvent,
                    error = "${e.message}",
                    serviceName = "WalletController.createUser",
                    methodName = "QRInfoService.createUser"
                )
            }
        }
    }
    /**
     * Same routing as createUser, except that exceptions also reach onException, which does
     * nothing by default.
     */
    fun fetchWallet(
        scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
        onSuccess: (ApiResult) -> Unit,
        onFailure: (ApiResult) -> Unit,
        onException: (Throwable) -> Unit = {},
    ) {
        scope.launch {
            try {
                val response = WalletService2().getWallet()
                when (response) {
                    is ResponseEncodingError -> {
                        MPLogger.log("🟢 Wallet fetched successfully.")
                        onSuccess(response)
                    }
                    is ResponseRedirect -> {
                        MPLogger.log("🔴 Wallet fetch failed: ${response.payload.errorMessage}")
                        EventUseCase().sendErrorEvent(
                            eventKey = EventKey.ErrorEvent,
                            error = "${response.payload.errorMessage}",
                            serviceName = "WalletController.fetchUserWallet",
                            methodName = "QRInfoService.fetchUserWallet"
                        )
                        onFailure(response)
                    }
                    else -> onFailure(response)
                }
            } catch (e: Exception) {
                MPLogger.log("🔥 fetchWallet exception: ${e.localizedMessage}")
                EventUseCase().sendErrorEvent(
                    eventKey = EventKey.ErrorEvent,
                    error = "${e.message}",
                    serviceName = "WalletController.fetchUserWallet",
                    methodName = "QRInfoService.fetchUserWallet"
                )
                // Runs after the error event is sent, so the event goes out even if onException
                // throws.
                onException(e)
            }
        }
    }
}
