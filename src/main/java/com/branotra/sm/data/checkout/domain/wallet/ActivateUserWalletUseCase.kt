/*
 * Activates the user's wallet with the shared token request, then returns Success with no payload.
 */
package com.branotra.sm.data.checkout.domain.wallet

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.repository.MoneyPayRepository

class ActivateUserWalletUseCase(
    private val getMoneyPayAccessTokenUseCase: GetMoneyPayAccessTokenUseCase,
    private val moneyPayRepository: MoneyPayRepository
) {
    suspend fun execute(): NetworkResult<Unit> {
        // Throws if the token use case has not yet run execute, because walletTokenRequest is
        // lateinit.
        moneyPayRepository.activateUserWallet(getMoneyPayAccessTokenUseCase.walletTokenRequest)
        return NetworkResult.Success(Unit)
    }
}
