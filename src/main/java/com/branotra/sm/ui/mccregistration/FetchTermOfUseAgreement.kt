/*
 * Loads the terms-of-use agreement and publishes it, paired with the given title, on
 * agreementDocument. The scope overload ignores its scope.
 */
package com.branotra.sm.ui.mccregistration

import kotlinx.coroutines.CoroutineScope
import com.branotra.sm.data.NetworkResult

class FetchTermOfUseAgreement(
    private val moneyGoldViewModel: MoneyGoldViewModel,
    private val title: String,
) : suspend (CoroutineScope) -> Unit {
    /** As a launch block (ActionInvoker): the same load. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        moneyGoldViewModel.run {
            val agreementsData = with(NetworkResult) {
                agreementRepository.getMoneyGoldTermOfUseAgreement().getOrThrow()
            }
            // Missing agreement text becomes an empty string, so the pair's second value is never
            // null.
            agreementDocument.value = Pair(title, agreementsData.agreementsData ?: "")
        }
    }
}
