/*
 * Selects a card's pick point, switching company first when needed. A card of the current company
 * is selected directly. A card of another company known to fromId causes changeCompany and then
 * selection. A card with no company id, or an unknown one, is ignored.
 */
package com.branotra.sm.ui.pickupstore.stores

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.response.pickupstore.StoreCard

internal class ResolveCompanyBlock(
    private val vm: StoreCardViewModel, private val storeCard: StoreCard
) {
    suspend operator fun invoke() {
        val currentCompanyId = vm.companyStore.company.companyId
        when {
            storeCard.companyId != null && currentCompanyId == storeCard.companyId -> vm.selectPickPointLocation(
                storeCard
            )

            storeCard.companyId != null -> {
                // changeCompany suspends, so selection starts only after it returns.
                val targetType = CompanyStore.CompanyType.fromId(storeCard.companyId!!.toInt())
                if (targetType != null) {
                    vm.changeCompany(targetType)
                    vm.selectPickPointLocation(storeCard)
                }
            }
        }
    }
}
