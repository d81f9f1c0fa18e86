/*
 * Selects a tapped store card, switching the view model's company first when the card belongs to
 * another one.
 */
package com.branotra.sm.ui.pickupstore.map

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.response.pickupstore.StoreCard

suspend fun StoreCardCompanyHandler(viewModel: PickupStoreMapViewModel, storeCard: StoreCard) {
    val currentCompanyId = viewModel.companyStore.company.companyId
    val targetCompanyId = storeCard.companyId

    // A store of another company switches the company before it is selected
    when {
        // Equal ids, including both null, select the card directly.
        currentCompanyId == targetCompanyId -> viewModel.selectPickPoint(storeCard)
        // A card with a different company is selected only if fromId maps its id; otherwise, and
        // for a null target id, nothing happens.
        targetCompanyId != null -> CompanyStore.CompanyType.fromId(targetCompanyId)?.let { c ->
            viewModel.changeCompany(c)
            viewModel.selectPickPoint(storeCard)
        }
    }
}
