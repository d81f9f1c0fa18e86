/*
 * Handles a tap on a store card. It first switches the view model to the card's company when that
 * id maps to a known company type. It then opens the store detail screen for the card's pick
 * point.
 */
package com.branotra.sm.ui.pickupstore.stores

import android.os.Bundle
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.response.pickupstore.StoreCard
import com.branotra.sm.ui.pickupstore.storedetail.StoreDetailFragment
import com.branotra.sm.ui.pickupstore.storedetail.StoreDetailNavArgs
import com.branotra.sm.ui.pickupstore.storedetail.StoreDetailOpenType

internal class StoreCardClickHandler(
    private val card: StoreCard,
    private val fragment: StoresListFragment,
) {
    suspend operator fun invoke() {
        card.companyId?.let {
            val selectedCompanyType = CompanyStore.CompanyType.fromId(it.toInt())
            // An id with no matching company type is ignored, and the current company stays.
            if (selectedCompanyType != null) {
                fragment.viewModel.changeCompany(selectedCompanyType)
            }
        }
        // Without a pick point id no detail screen opens, though any company change above still
        // applies.
        card.pickPointId?.let {
            val storeDetailNavArgs = StoreDetailNavArgs(
                pickPointId = it.toLong(),
                openType = StoreDetailOpenType.FROM_LAUNCHER,
                companyId = card.companyId
            )
            val storeDetailFragment = StoreDetailFragment()
            val bundle = Bundle()
            // The nav args go into a Bundle under this key before the detail fragment is pushed
            // onto the back stack.
            bundle.putParcelable("ARG_STORE_CARD", storeDetailNavArgs)
            storeDetailFragment.arguments = bundle
            fragment.fragmentBackStackManager.push(storeDetailFragment, true)
        }
    }
}
