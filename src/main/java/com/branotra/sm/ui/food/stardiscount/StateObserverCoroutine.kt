/*
 * Mirrors the manager's shared stateFlow into the ViewModel; collectLatest cancels handling of a
 * value when a newer one arrives.
 */
package com.branotra.sm.ui.food.stardiscount

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class StateObserverCoroutine(private val viewModel: StarDiscountViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StarDiscountManager.stateFlow.collectLatest(StateValueCollector(viewModel))
    }
}
