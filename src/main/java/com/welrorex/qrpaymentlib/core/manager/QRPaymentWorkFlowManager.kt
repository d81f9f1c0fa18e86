/*
 * Chooses the wallet step the QR payment flow opens on. walletStateControl fetches the wallet
 * state on the main dispatcher, then checks for a Masterpass account. It combines both with the
 * stored seen-payment-view flag and publishes the step to QrStepStateManager before calling
 * onStepChanged. Failed lookups fall back to Initial or false.
 */
package com.welrorex.qrpaymentlib.core.manager

import com.welrorex.qrpaymentlib.core.service.StorageService
import com.welrorex.qrpaymentlib.core.service.WalletService
import com.welrorex.qrpaymentlib.masterpass.service.QRMasterpassAccountService
import com.welrorex.qrpaymentshared.domain.network.ResponseEncodingError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.WalletState
import kotlin.coroutines.resume

object QRPaymentWorkFlowManager {

    internal suspend fun checkMasterpassAccountSafe(): Boolean {
        return try {
            // A non-Boolean result makes this cast throw, and the catch turns that into false,
            // like any other exception.
            QRMasterpassAccountService.checkMasterpassUser() as Boolean
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Wraps the callback-based fetchWallet as a suspend call. Only a payload status of exactly
     * "ACTIVE" gives WalletActivated; a null payload, any other status, an exception or a failure
     * gives Initial.
     */
    internal suspend fun getWalletStateAsync(): WalletState =
            suspendCancellableCoroutine { cont ->
                val walletService = WalletService()

                walletService.fetchWallet(
                    onSuccess = { response ->
                        response as ResponseEncodingError
                        val walletState =
                            if (response.payload?.status == "ACTIVE") {
                                WalletState.WalletActivated
                            } else {
                                WalletState.Initial
                            }
                        cont.resume(walletState)
                    },
                    onException = {
                        cont.resume(WalletState.Initial)
                    },
                    onFailure = {
                        cont.resume(WalletState.Initial)
                    }
                )
            }

    internal fun shouldStartWithQRView(
        walletState: WalletState,
        hasMasterpass: Boolean,
    ): Boolean {
        // All three must hold: an activated wallet with Masterpass but hasSeenPaymentView false
        // gives false.
        return StorageService.hasSeenPaymentView &&
                walletState == WalletState.WalletActivated &&
                hasMasterpass
    }

    fun walletStateControl(
        onStepChanged: (WalletState) -> Unit = {},
        onError: (Throwable) -> Unit = {}
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // 1. Get wallet state first (no dependencies)
                val walletState = getWalletStateAsync()

                // 2. Check Masterpass account (safe method)
                val hasMasterpassAccount = checkMasterpassAccountSafe()

                // 3. Determine step based on results
                val step = when {
                    shouldStartWithQRView(walletState, hasMasterpassAccount) -> {
                        WalletState.QRView
                    }
                    // Reached only once QRView is ruled out, so an active wallet missing
                    // Masterpass or the seen flag stays WalletActivated.
                    walletState == WalletState.WalletActivated -> {
                        WalletState.WalletActivated
                    }
                    else -> {
                        WalletState.Initial
                    }
                }

                QrStepStateManager.setStep(step)
                onStepChanged(step)

            } catch (e: Exception) {
                // Publishes Initial before handing the exception to onError.
                QrStepStateManager.setStep(WalletState.Initial)
                onError(e)
            }
        }
    }
}
