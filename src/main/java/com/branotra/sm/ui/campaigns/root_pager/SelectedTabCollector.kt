/*
 * Copies each DetailedState the flow emits into the view model's loadingState, which the campaigns
 * fragment observes.
 */
package com.branotra.sm.ui.campaigns.root_pager

import com.branotra.sm.ui.food.stardiscount.DetailedState
import kotlinx.coroutines.flow.FlowCollector

class SelectedTabCollector(private val viewModel: RootPagerViewModel) : FlowCollector<DetailedState>
{
    override suspend fun emit(value: DetailedState)
    {
        viewModel.loadingState.value = value
    }
}
