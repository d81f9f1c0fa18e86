/*
 * Selects a store card's pick point, first switching the current company when the card's company
 * id differs from it.
 */
package com.branotra.sm.ui.pickupstore.map

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.response.pickupstore.StoreCard

internal class StoreCardSelectCoroutine(
    private val viewModel: PickupStoreGoogleMapViewModel,
    private val storeCard: StoreCard,
) {

    suspend fun run() {
        val curCompanyId = viewModel.companyStore.company.companyId
        val cardCompanyId = storeCard.companyId

        // A null card company id fails both branches, so nothing is selected.
        if (cardCompanyId != null && curCompanyId == cardCompanyId) {
            viewModel.selectStore(storeCard)
        } else if (cardCompanyId != null) {
            val type = CompanyStore.CompanyType.fromId(cardCompanyId)
            // If fromId maps the id to no company type, the store stays unselected.
            type?.let {
                viewModel.changeCompany(it)
                // Runs only after the suspending company change has returned.
                viewModel.selectStore(storeCard)
            }
        }
    }
}
