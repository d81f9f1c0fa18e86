/*
 * Runs the show-case use case, then tells ServiceSelectionFragment that show cases were refreshed
 * once it returns.
 */
package com.branotra.sm.ui.home.activity

import com.branotra.sm.ui.serviceselection.ServiceSelectionFragment

internal suspend fun HomeViewModel2.loadCompanyShowCases() {
    getCompanyShowCasesUseCase.execute().also {
        ServiceSelectionFragment.onShowCasesRefreshed()
    }
}
