/*
 * Switches to the given company, then updates the view model's location permission state for the
 * given flow.
 */
package com.branotra.sm.ui.serviceselection

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.home.domain.ChangeCompanyUseCase
import com.branotra.sm.ui.location.LocationPermissionFlow

class CompanyChangeCoroutine(
    private val viewModel: ServiceSelectionViewModel,
    private val company: CompanyStore.CompanyType,
    private val flow: LocationPermissionFlow
) {
    suspend fun run() {
        // The popup number is cleared before the change; a null use-case result throws through the
        // !! operator.
        viewModel.serviceSelectionRepository.popupNumber = null
        NetworkResult.getOrThrow(viewModel.changeCompanyUseCase(ChangeCompanyUseCase.Params(company, true))!!)
        viewModel.updateLocationPermission(flow)
    }
}
