/*
 * Changes the company type through the use case and then emits successEvent.
 */
package com.branotra.sm.ui.home.activity

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.home.domain.ChangeCompanyUseCase

internal suspend fun HomeViewModel.changeCompanyCoroutine(companyType: CompanyStore.CompanyType) {
    // A null use-case result returns early, so successEvent is not emitted and getOrThrow is never
    // reached.
    NetworkResult.getOrThrow(changeCompanyUseCase.invoke(ChangeCompanyUseCase.Params(companyType)) ?: return)
    successEvent.emit()
}
