/*
 * A single click listener whose caseId, fixed at construction, picks the action. Actions are
 * opening a store group from one of the fragment's placeholder responses, showing or hiding the
 * expandable section, clearing the cuisine through the view model, opening address selection,
 * pushing the restaurant search screen, expanding or shrinking the nearby restaurants list, or
 * changing home navigation. Each branch reads the fragment's state at click time, not at
 * construction, so the listener can be built before that state is loaded. Several ids share one
 * action.
 */
package com.branotra.sm.ui.food

import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.binding2.FoodHomeBinding
import app.resources.ViewIds
import com.branotra.sm.ui.foodsearch.SearchRestaurantFragment
import com.branotra.sm.ui.home.activity.HomeNavEvent
import com.branotra.sm.util.ext.launchRequest

class FoodClickHandler(
    private val fragment: FoodFragment,
    private val caseId: Int
) : android.view.View.OnClickListener {

    override fun onClick(v: android.view.View) {
        // Ids that share a store group response are 12 and 13 (first), 14 and 15 (second), 16 and
        // 17 (third), 0 and 18 (fourth), 1 and 2 (fifth), and 3 and 4 (sixth).
        when (caseId) {
            0 -> {
                val response = fragment.placeHolderFourthResponse
                fragment.onStoreGroupClicked(response)
            }

            1 -> {
                val response = fragment.placeHolderFifthResponse
                fragment.onStoreGroupClicked(response)
            }

            2 -> {
                val response = fragment.placeHolderFifthResponse
                fragment.onStoreGroupClicked(response)
            }

            3 -> {
                val response = fragment.placeHolderSixthResponse
                fragment.onStoreGroupClicked(response)
            }

            4 -> {
                val response = fragment.placeHolderSixthResponse
                fragment.onStoreGroupClicked(response)
            }

            5 -> {
                // Toggles the list and the state of its toggle icon
                val binding = fragment.binding as FoodHomeBinding
                val recyclerView = binding.expandableSection.recyclerView as RecyclerView
                // The list's visibility decides the new state, and the icon's enabled flag follows
                // it: the icon is enabled while the list is shown and disabled while it is gone.
                if (recyclerView.visibility == android.view.View.GONE) {
                    (binding.expandableSection.toggleIcon as ImageView).isEnabled = true
                    (binding.expandableSection.recyclerView as RecyclerView).visibility = android.view.View.VISIBLE
                } else {
                    (binding.expandableSection.toggleIcon as ImageView).isEnabled = false
                    (binding.expandableSection.recyclerView as RecyclerView).visibility = android.view.View.GONE
                }
            }

            // launchRequest runs clickCuisine(null) as its block and sends any error into
            // errorLiveData. Ids 6 and 7 behave the same.
            6 -> fragment.foodViewModel.launchRequest(onError = { fragment.foodViewModel.errorLiveData.value = it }, block = { fragment.foodViewModel.clickCuisine(null) })
            7 -> fragment.foodViewModel.launchRequest(onError = { fragment.foodViewModel.errorLiveData.value = it }, block = { fragment.foodViewModel.clickCuisine(null) })
            8 -> fragment.openAddressSelection(false)
            9 -> {
                val binding = fragment.binding as FoodHomeBinding
                // Only children whose tag equals true are passed on. Untagged children, or
                // children with any other tag, are dropped.
                val filteredStoreViews =
                    binding.viewAnimator.children
                        .filter { view: View -> view.tag == true }
                        .toList()
                val initialFoodResponses = fragment.items
                val binding1 = binding.viewAnimator
                // This index counts all children, not just the filtered ones, so it can differ
                // from a position in storeViews. It is -1 if currentView is not among the
                // children.
                val currentViewIndex = binding1.children.indexOfFirst { it == binding1.currentView }

                val container = SearchRestaurantFragment.Args(
                    items = initialFoodResponses,
                    storeViews = filteredStoreViews,
                    viewIndex = currentViewIndex
                )
                val nextFragment = SearchRestaurantFragment().apply {
                    // The Args travel in the bundle under this fixed key.
                    arguments = bundleOf("SearchRestaurantFragmentArgs" to container)
                }
                fragment.fragmentBackStackManager.showFragment(
                    nextFragment = nextFragment,
                    isAnimated = false
                )
            }

            10 -> {
                val adapter = fragment.nearbyRestaurantsAdapter
                // Expands only when the list is currently shrunk, so clicking again while it is
                // expanded does nothing. It re-renders from the latest nearbyRestaurantsState,
                // which must be non-null here or the !! throws.
                if (adapter.shrinked) {
                    val response = fragment.foodViewModel.nearbyRestaurantsState.value
                    fragment.renderNearbyRestaurants(
                        placeholdersResponse = response!!,
                        shrink = false
                    )
                }
            }

            11 -> {
                val adapter = fragment.nearbyRestaurantsAdapter
                // This mirrors id 10. It shrinks only while the list is expanded and needs the
                // same non-null state.
                if (!adapter.shrinked) {
                    val response = fragment.foodViewModel.nearbyRestaurantsState.value
                    fragment.renderNearbyRestaurants(
                        placeholdersResponse = response!!,
                        shrink = true
                    )
                }
            }

            12 -> {
                val response = fragment.placeHolderFirstResponse
                fragment.onStoreGroupClicked(response)
            }

            13 -> {
                val response = fragment.placeHolderFirstResponse
                fragment.onStoreGroupClicked(response)
            }

            14 -> {
                val response = fragment.placeHolderSecondResponse
                fragment.onStoreGroupClicked(response)
            }

            15 -> {
                val response = fragment.placeHolderSecondResponse
                fragment.onStoreGroupClicked(response)
            }

            16 -> {
                val response = fragment.placeHolderThirdResponse
                fragment.onStoreGroupClicked(response)
            }

            17 -> {
                val response = fragment.placeHolderThirdResponse
                fragment.onStoreGroupClicked(response)
            }

            18 -> {
                val response = fragment.placeHolderFourthResponse
                fragment.onStoreGroupClicked(response)
            }

            // Switches home to the tab identified by ViewIds.action_my_orders.
            19 -> fragment.homeViewModel.setTabIndex(ViewIds.action_my_orders)
            20 -> {
                fragment.homeViewModel.companyTypeHolder.value =
                    HomeNavEvent.CampaignCrossRetention
            }

            else -> {
                // Any caseId not listed above, such as 21 or -1, posts the same campaign event as
                // id 20.
                fragment.homeViewModel.companyTypeHolder.value =
                    HomeNavEvent.CampaignCrossRetention
            }
        }
    }
}
