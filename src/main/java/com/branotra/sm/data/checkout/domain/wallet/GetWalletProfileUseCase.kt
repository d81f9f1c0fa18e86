/*
 * Fetches the wallet profile string in two repository calls, building its own token request from a
 * fresh access token rather than reading the shared one.
 */
package com.branotra.sm.data.checkout.domain.wallet

import com.branotra.sm.data.checkout.model.wallet.WalletTokenRequest
import com.branotra.sm.data.repository.MoneyPayRepository
import com.branotra.sm.util.ext.dataOrThrow

class GetWalletProfileUseCase(
    private val moneyPayRepository: MoneyPayRepository
) {
    suspend fun execute(): String {
        val walletTokenRequest = moneyPayRepository.getMoneyPayAccessToken()
            .run { WalletTokenRequest(this.dataOrThrow()) }
        return moneyPayRepository.getUserWalletProfile(walletTokenRequest)

    }
}
