/*
 * Fetches an access token and keeps it as the WalletTokenRequest that other wallet use cases read,
 * so execute must run before them.
 */
package com.branotra.sm.data.checkout.domain.wallet

import com.branotra.sm.data.checkout.model.wallet.WalletTokenRequest
import com.branotra.sm.data.repository.MoneyPayRepository
import com.branotra.sm.util.ext.dataOrThrow

class GetMoneyPayAccessTokenUseCase(
    private val moneyPayRepository: MoneyPayRepository
) {
    lateinit var walletTokenRequest: WalletTokenRequest
    suspend fun execute(): Boolean {
        moneyPayRepository.getMoneyPayAccessToken()
            .also {
                // Assigned before the return below, which exits execute itself.
                walletTokenRequest = WalletTokenRequest(it.dataOrThrow())
                return it.successful
            }
    }
}
