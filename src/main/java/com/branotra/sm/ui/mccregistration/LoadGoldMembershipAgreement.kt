/*
 * Suspend action that fetches the gold membership agreement and stores it, paired with the given
 * title, in the view model's agreementDocument.
 */
package com.branotra.sm.ui.mccregistration

import com.branotra.sm.data.NetworkResult
import kotlinx.coroutines.CoroutineScope

class LoadGoldMembershipAgreement(private val viewModel: MoneyGoldViewModel, private val title: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(NetworkResult) {
            val it = viewModel.agreementRepository.getMoneyGoldMembershipAgreement().getOrThrow()
            // A null agreementsData becomes an empty string, so the pair always holds text.
            viewModel.agreementDocument.value = title to (it.agreementsData ?: "")
        }
    }
}
