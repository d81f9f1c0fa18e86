/*
 * Fetches a Masterpass token string from the repository, using the token request that
 * GetMoneyPayAccessTokenUseCase.execute must have set first.
 */
package com.branotra.sm.data.checkout.domain.wallet

import com.branotra.sm.data.repository.MoneyPayRepository

class GetMasterpassTokenUseCase(
   private val getMoneyPayAccessTokenUseCase: GetMoneyPayAccessTokenUseCase,
    private val moneyPayRepository: MoneyPayRepository
) {
    suspend fun execute(): String = moneyPayRepository.getMasterpassToken(
        getMoneyPayAccessTokenUseCase.walletTokenRequest
    )
}
