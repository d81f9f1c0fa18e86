/*
 * Switches the company to SANALMARKET through the change-company use case and, once that succeeds,
 * publishes it on the selected-company live data.
 */
package com.branotra.sm.ui.serviceselection

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.home.domain.ChangeCompanyUseCase

/**
 * Switches to the SanalMarket company and publishes it.
 */
class SelectSanalMarketCoroutine(
    private val viewModel: ServiceSelectionViewModel,
) {
    suspend fun run() {
        val company = CompanyStore.CompanyType.SANALMARKET
        val params = ChangeCompanyUseCase.Params(company)
        NetworkResult.run {
            viewModel.changeCompanyUseCase(params)!!.getOrThrow()
        }
        // Reached only if the change did not throw.
        viewModel.selectedCompanyLiveData.value = company
    }
}
