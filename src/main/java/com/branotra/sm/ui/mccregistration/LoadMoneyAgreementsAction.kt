/*
 * Suspend action that loads agreements from moneyRepository and puts the returned agreementMap
 * into pendingSelection; anything getOrThrow throws reaches the caller of invoke.
 */
package com.branotra.sm.ui.mccregistration

import com.branotra.sm.data.NetworkResult
import kotlinx.coroutines.CoroutineScope

class LoadMoneyAgreementsAction(private val viewModel: MoneyGoldViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(NetworkResult) {
            viewModel.pendingSelection.value = viewModel.moneyRepository.getAgreements().getOrThrow().agreementMap
        }
    }
}
