package com.branotra.sm.ui.serviceselection

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.home.domain.ChangeCompanyUseCase

/**
 * Switches to [company] if it is not the current one, then signals the view model.
 */
class ChangeCompanyCoroutine(
    private val viewModel: ServiceSelectionViewModel,
    private val company: CompanyStore.CompanyType,
) {
    suspend fun run() {
        NetworkResult.run {
            // No network change when this company is already current, but the toast signal still
            // fires.
            if (viewModel.companyStore.getCompany() != company) {
                val params = ChangeCompanyUseCase.Params(company, true)
                // A failure throws here, so the toast call below is skipped.
                viewModel.changeCompanyUseCase(params)!!.getOrThrow()
            }
            viewModel.toastEvents.call()
        }
    }
}
