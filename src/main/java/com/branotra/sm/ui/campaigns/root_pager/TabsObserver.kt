/*
 * Collects StarDiscountManager.stateFlow into the view model's loadingState through
 * SelectedTabCollector, suspending for as long as collection lasts.
 */
package com.branotra.sm.ui.campaigns.root_pager

import com.branotra.sm.ui.food.stardiscount.StarDiscountManager
import kotlinx.coroutines.CoroutineScope

class TabsObserver(private val viewModel: RootPagerViewModel) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        StarDiscountManager.stateFlow.collect(SelectedTabCollector(viewModel))
    }
}
