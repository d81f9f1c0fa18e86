/*
 * Fetches a separate loan access token string directly, needing no prior token request.
 */
package com.branotra.sm.data.checkout.domain.wallet

import com.branotra.sm.data.repository.MoneyPayRepository

class GetMoneyPayLoanAccessTokenUseCase(
    private val moneyPayRepository: MoneyPayRepository
) {
    suspend fun execute(): String = moneyPayRepository.getMoneyPayLoanAccessToken()
}
