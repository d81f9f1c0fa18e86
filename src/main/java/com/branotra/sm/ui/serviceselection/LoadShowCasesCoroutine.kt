package com.branotra.sm.ui.serviceselection

import com.branotra.sm.data.company.isVisible
import com.branotra.sm.data.serviceselection.ShowCaseUiModel
import kotlinx.coroutines.flow.update

/**
 * Loads the dynamic showcases, keeps the visible ones in order and puts them into the UI state.
 */
class LoadShowCasesCoroutine(
    private val viewModel: ServiceSelectionViewModel,
) {
    suspend fun run() {
        // Highest sortOrder first; indices are assigned after filtering, so three visible items
        // get 0, 1, 2 with no gaps.
        val list = viewModel.companyRepository.getDynamicShowCases()
            .filter { it.visibility.isVisible() }
            .sortedByDescending { it.priority }
            .mapIndexed { index, showCases -> ShowCaseUiModel(index, showCases) }

        viewModel.run {
            dynamicShowcasesState.update {
                it.copy(list)
            }
            notificationSectionState.update { it.copy() }
        }
    }
}
