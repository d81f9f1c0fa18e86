/*
 * Switches the view model's company through its use case, then emits on eventRelay.
 */
package com.branotra.sm.ui.pickupstore

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.home.domain.ChangeCompanyUseCase

suspend inline fun PickupStoreViewModel.changeCompanyAndRefresh(companyType: CompanyStore.CompanyType) {
    // The !! throws on a null result, so no event is emitted in that case.
    NetworkResult.getOrThrow(changeCompanyUseCase(ChangeCompanyUseCase.Params(companyType, true))!!)
    eventRelay.emit()
}
