/*
 * Looks up the company type whose companyId matches and switches to it if it differs from the
 * current company. It then fires a navigation event.
 */
package com.branotra.sm.ui.serviceselection

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.home.domain.ChangeCompanyUseCase

class CompanyIdSelectCoroutine(
    private val viewModel: ServiceSelectionViewModel,
    private val companyId: Int
) {
    suspend fun run() {
        val company = CompanyStore.CompanyType.entries.find { it.companyId == companyId }
        if (company != null && viewModel.companyStore.company != company) {
            NetworkResult.getOrThrow(viewModel.changeCompanyUseCase(ChangeCompanyUseCase.Params(company, true))!!)
        }
        // Runs even when no type matches or the company is unchanged.
        viewModel.navigationEvents.call()
    }
}
