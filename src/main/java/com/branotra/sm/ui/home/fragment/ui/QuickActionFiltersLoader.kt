/*
 * Loads quick action filters, pairs each with its list index in a ShowCaseUiModel, and publishes
 * the list to campaignBanner.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.data.serviceselection.ShowCaseUiModel

internal class QuickActionFiltersLoader(private val viewModel: HomeViewModel) {
    suspend fun load() {
        val quickActionFilters = viewModel.companyRepository.getQuickActionFilters()
            .data
            ?.takeIf { it.isNotEmpty() }
            ?.mapIndexed { index, showCases -> ShowCaseUiModel(index, showCases) }
        quickActionFilters?.let { viewModel.campaignBanner.value = it }
    }
}
