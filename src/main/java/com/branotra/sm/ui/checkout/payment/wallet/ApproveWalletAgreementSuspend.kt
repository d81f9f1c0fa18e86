/*
 * Runs the wallet agreement approval through the view model's repository and ignores its result.
 */
package com.branotra.sm.ui.checkout.payment.wallet

private class ApproveWalletAgreementSuspend(private val viewModel: ActivateWalletAgreementViewModel) {
    suspend fun approve() {
        viewModel.agreementRepository.approveWalletActivateAgreement()
    }
}
