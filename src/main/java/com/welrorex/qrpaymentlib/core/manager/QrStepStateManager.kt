package com.welrorex.qrpaymentlib.core.manager

import unnamed.WalletState

/**
 * The wallet step the QR payment flow is at, kept outside the screens so it outlives them; set by
 * QRPaymentWorkFlowManager after the wallet check.
 */
object QrStepStateManager {
    private var current: WalletState = WalletState.Initial

    val step: WalletState
        get() = current

    fun setStep(step: WalletState) {
        current = step
    }
}
