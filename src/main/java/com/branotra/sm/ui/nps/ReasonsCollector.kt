package com.branotra.sm.ui.nps

import com.branotra.sm.util.ext.FlowAdapter
import kotlinx.coroutines.flow.collectLatest

/**
 * Pushes each reasons list into the fragment's adapter.
 */
class ReasonsCollector(
    private val fragment: NpsBottomSheetDialogFragment,
) {
    suspend operator fun invoke() {

        // collectLatest cancels an unfinished update when a newer list arrives.
        FlowAdapter(fragment.viewModel.reasons, 2).collectLatest(ReasonListUpdateCollector(fragment)::emit)
    }
}
