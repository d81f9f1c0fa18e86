/*
 * Runs the company-change use case for the given company with true, then calls
 * companyChangedEvent.
 */
package com.branotra.sm.ui.campaigns.coupon

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.home.domain.ChangeCompanyUseCase

suspend fun CouponViewModel.changeCompany(company: CompanyStore.CompanyType) {
    // A null result throws at !!, and the event fires only if getOrThrow returns normally.
    NetworkResult.getOrThrow(changeCompanyUseCase(ChangeCompanyUseCase.Params(company, true))!!)
    companyChangedEvent.call()
}
