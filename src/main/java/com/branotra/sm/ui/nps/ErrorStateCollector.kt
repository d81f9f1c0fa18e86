/*
 * Feeds each latest status from the fragment's view model to a new VisibilityStateCollector, which
 * sets the views.
 */
package com.branotra.sm.ui.nps

import kotlinx.coroutines.flow.collectLatest

class ErrorStateCollector(
    private val fragment: NpsBottomSheetDialogFragment,
) {
    suspend operator fun invoke() {
        fragment.viewModel.status.collectLatest(VisibilityStateCollector(fragment)::emit)
    }
}
