/*
 * Checks the user's wallet state by passing the repository the token request that
 * GetMoneyPayAccessTokenUseCase.execute built earlier on the same injected instance.
 */
package com.branotra.sm.data.checkout.domain.wallet

import com.branotra.sm.data.checkout.model.wallet.CheckUserWalletResponse
import com.branotra.sm.data.repository.MoneyPayRepository

class CheckUserWalletUseCase(
    private val getMoneyPayAccessTokenUseCase: GetMoneyPayAccessTokenUseCase,
    private val moneyPayRepository: MoneyPayRepository
) {
    suspend fun execute(): CheckUserWalletResponse = moneyPayRepository.checkUserWallet(
        getMoneyPayAccessTokenUseCase.walletTokenRequest
    )
}
