/*
 * Loads the Money Gold packages and publishes only the first on availablePackage. An empty list
 * leaves availablePackage unchanged.
 */
package com.branotra.sm.ui.mccregistration

import com.branotra.sm.data.NetworkResult

class FetchGoldPackages(
    private val moneyGoldViewModel: MoneyGoldViewModel,
) {
    suspend operator fun invoke() {
        with(NetworkResult) {
            moneyGoldViewModel.loyaltyProgramsRepository.getMoneyGoldPackages().getOrThrow()
        }
            .firstOrNull()?.let {
                moneyGoldViewModel.availablePackage.value = it
            }
    }
}
