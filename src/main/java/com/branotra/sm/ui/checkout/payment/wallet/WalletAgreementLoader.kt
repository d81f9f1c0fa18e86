/*
 * Fetches the wallet activation agreement and sets its agreementsData on agreementsLiveData; a
 * failed result throws from getOrThrow and leaves the LiveData unchanged.
 */
package com.branotra.sm.ui.checkout.payment.wallet

import com.branotra.sm.data.NetworkResult

internal class WalletAgreementLoader(private val viewModel: ActivateWalletAgreementViewModel) {
    suspend fun load() {
        val result = viewModel.agreementRepository.getWalletActivateAgreement()
        viewModel.agreementsLiveData.value = NetworkResult.getOrThrow(result).agreementsData
    }
}
