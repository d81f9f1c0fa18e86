/*
 * Selects a store card as the pick-up location, and switches the active company first when the
 * card belongs to a different one.
 */
package com.branotra.sm.ui.pickupstore.storedetail

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.response.pickupstore.StoreCard

internal suspend fun PickUpStoreDetailViewModel.selectStore(storeCard: StoreCard) {
    val currentCompanyId = companyStore.company.companyId

    if (null != storeCard.companyId && currentCompanyId == storeCard.companyId) {
        selectStoreLocation(storeCard)
        return
    }

    // When companyId is null, or fromId finds no matching type, nothing is selected. Otherwise the
    // location is chosen only after changeCompany has completed.
    storeCard.companyId?.let { companyId ->
        CompanyStore.CompanyType.fromId(companyId)?.let { company ->
            changeCompany(company)
            selectStoreLocation(storeCard)
        }
    }
}
