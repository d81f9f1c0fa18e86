/*
 * Handles clicks on the store detail screen's actions, and actionType chooses the action. With 0
 * the screen goes back, with 1 the store's favourite state is toggled, and any other value either
 * pops back or opens a map, depending on how the screen was opened. Store data comes from the
 * current value of livePickUpStoreDetailUIState, and behaviour differs between the HOME
 * destination and others.
 */
package com.branotra.sm.ui.pickupstore.storedetail

import android.view.View
import com.branotra.sm.data.map.MapFragmentType
import com.branotra.sm.ui.checkout.CheckoutActivity
import com.branotra.sm.ui.home.activity.HomeDestination

class StoreDetailActionClickListener(
    private val fragment: StoreDetailFragment,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(fragment) {
            when (actionType) {
                0 -> {
                    // Inside checkout, going back uses the checkout back-stack manager instead of
                    // the fragment navigator.
                    if (activity !is CheckoutActivity) {
                        fragmentNavigator.popBackStack(false)
                    } else {
                        checkoutFragmentBackStackManager.navigateBack()
                    }
                }

                1 -> {
                    // Each field is read separately from the current state; any of them is null
                    // when the state or its card is missing.
                    val pickPointId = viewModel.livePickUpStoreDetailUIState.value?.storeCard?.pickPointId
                    val storeId = viewModel.livePickUpStoreDetailUIState.value?.storeCard?.storeId
                    val name = viewModel.livePickUpStoreDetailUIState.value?.storeCard?.name
                    val companyId = viewModel.livePickUpStoreDetailUIState.value?.storeCard?.companyId
                    val isHome = activityViewModel.liveNavCurrentDestination.value == HomeDestination.HOME
                    val store = if(isHome) companyStore else null
                    // Logs an add only when the store is not yet a favourite, so removing a
                    // favourite is never tracked; outside HOME, a companyId is also required.
                    if (pickPointId != null && storeId != null && name != null && (isHome || companyId != null) && pickPointId !in favouritePickUpStoreManager.favouritePickPointIds) {
                        analyticsWorker.trackAddFavouriteStore("click_and_collect_store_detail", storeId, name, store)
                    }
                    // At HOME the toggle uses pickPointId alone; other destinations need companyId
                    // and use the counted toggle.
                    if (isHome) {
                        pickPointId?.let {
                            favouritePickUpStoreManager.toggleFavourite(it)
                        }
                    }else {
                        if (pickPointId != null && companyId != null) {
                            favouritePickUpStoreManager.toggleFavouriteWithCount(companyId, pickPointId)
                        }
                    }
                }

                else -> {
                    when (viewModel.openType) {
                        StoreDetailOpenType.OPEN_FROM_HOME_MAP -> {
                            fragmentNavigator.popBackStack(false)
                        }

                        StoreDetailOpenType.OPEN_FROM_FULL_SCREEN_MAP -> {
                            val store = viewModel.livePickUpStoreDetailUIState.value?.storeCard ?: return
                            // The map opens without a position when the store has no coordinates
                            val latitude = store.latitude
                            // Example: when latitude and longitude are both present, the result is
                            // a pair of Doubles; if either is missing, the result is null.
                            val latLng = latitude?.let { lat ->
                                store.longitude?.let { longitude -> lat.toDouble() to longitude.toDouble() }
                            }
                            analyticsWorker.trackOpenPickupStoreMap("click_and_collect_store_detail")
                            // If no map fragment is created for the current map type, the click
                            // ends without navigating.
                            val mapFragment = mapTypeStore.newFragmentByMapType(
                                MapFragmentType.PickupStoreMap(
                                    latLng = latLng,
                                    shouldEnableControls = true
                                )
                            ) ?: return
                            fragmentNavigator.addFragment(mapFragment, true)
                        }

                        null -> {}

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
