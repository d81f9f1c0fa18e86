/*
 * Handles a click on a store card, and actionType chooses what happens. With 0, the store is
 * opened on a map and analytics are logged. Any other value selects the card through the view
 * model behind a loading indicator. Fragment state is read through with(fragment).
 */
package com.branotra.sm.ui.pickupstore.storedetail

import android.view.View
import com.branotra.sm.data.model.response.pickupstore.StoreCard
import com.branotra.sm.ui.home.activity.HomeDestination
import com.branotra.sm.util.ext.launchWithLoading

class StoreCardClickListener(
    private val fragment: StoreDetailFragment,
    private val card: StoreCard,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(fragment) {
            when (actionType) {
                0 -> {
                    // Open the store location on the map
                    val storeName = card.name ?: return
                    // A missing name or coordinate ends the click without opening the map or
                    // tracking anything.
                    val latitude = card.latitude ?: return
                    val longitude = card.longitude ?: return
                    // companyStore is passed to analytics only when the current destination is
                    // HOME.
                    val companyStore = if(activityViewModel.liveNavCurrentDestination.value == HomeDestination.HOME) companyStore else null
                    val pickPointId = card.pickPointId
                    val storeId = card.storeId
                    // Tracking needs both ids; without them the map still opens.
                    if (pickPointId != null && storeId != null) {
                        analyticsWorker.trackOpenStoreLocation("click_and_collect_store_detail", storeId, storeName, pickPointId in favouritePickUpStoreManager.favouritePickPointIds, companyStore)
                    }
                    mapTypeStore.openLocationOnMap(storeName, latitude.toDouble(), longitude.toDouble())
                }

                else -> {
                    val viewModel = viewModel
                    viewModel.launchWithLoading(true) {
                        viewModel.selectStore(card)
                    }
                }
            }
        }
    }
}
