/*
 * Runs the survey-info collection from PaymentCollector only while the owner is at least in the
 * given lifecycle state, restarting it each time the owner returns to that state.
 */
package com.branotra.sm.ui.food.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class PaymentLifecycleStarter(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val viewModel: FoodSearchViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state, PaymentCollector(viewModel))
    }
}
