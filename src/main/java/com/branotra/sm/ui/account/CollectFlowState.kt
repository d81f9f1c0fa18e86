package com.branotra.sm.ui.account

import com.branotra.sm.util.ext.FlowAdapter
import kotlinx.coroutines.flow.collectLatest

// Collects the latest values of accountPageTextFlow through FlowAdapter and hands each to AccountTextBinder.
class CollectFlowState(
    private val fragment: AccountFragment
) {
    suspend fun execute() {
        // collectLatest cancels an unfinished AccountTextBinder call when a newer value arrives.
        FlowAdapter(fragment.homeViewModel.accountPageTextFlow, 2).collectLatest {
            AccountTextBinder(fragment).invoke(it as com.branotra.sm.data.user.model.AccountPageCustomTextModel)
        }
    }
}
