/*
 * Reads the wallet balance detail from the repository using the token request held by
 * GetMoneyPayAccessTokenUseCase, whose execute must have completed beforehand.
 */
package com.branotra.sm.data.checkout.domain.wallet

import com.branotra.sm.data.checkout.model.wallet.WalletBalanceDetailResponse
import com.branotra.sm.data.repository.MoneyPayRepository

class GetWalletBalanceDetailUseCase(
    private val getMoneyPayAccessTokenUseCase: GetMoneyPayAccessTokenUseCase,
    private val moneyPayRepository: MoneyPayRepository
) {
    suspend fun execute(): WalletBalanceDetailResponse = moneyPayRepository.getBalanceDetail(
        getMoneyPayAccessTokenUseCase.walletTokenRequest
    )
}
