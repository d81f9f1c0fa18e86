/*
 * Handles the cuisines screen's observer and click events. Banner lists build or hide the top
 * banner row. A chosen cuisine logs analytics and opens a food search filtered to its id. Adapter
 * and banner clicks go to the view model or the deep-link dispatcher. One class serves every role,
 * with the action code set by whoever creates each instance.
 */
package com.branotra.sm.ui.food.cuisines

import android.view.View
import app.checkout.slots.SpacingDecoration
import app.checkout.slots.SpacingStyle
import app.resources.DimensionResources
import com.branotra.sm.analytics.OrderViewEventTask
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.model.request.FoodSearchRequest
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.food.AllCuisines
import com.branotra.sm.data.model.response.food.CuisinesAdapterItem
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import search.FoodSearchResultFactory
import io.reactivex.Completable

/**
 * Callbacks of [CuisinesFragment]; [action] selects which one runs:
 * 0 top banners, 1 banners loaded, 2 selected cuisine, 3 adapter item click, else banner click.
 */
class CuisinesActionHandler(
    private val fragment: CuisinesFragment,
    private val action: Int,
): (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        when (action) {
            // A null or empty list hides the top banner row. Otherwise a fresh BannerAdapter
            // replaces the previous one, built with action 4 so each banner click falls through to
            // the else branch.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val banners = p1 as List<Banner>?

                if (banners != null && banners.isNotEmpty()) {
                    fragment.cuisinesTopPageBannerAdapter = BannerAdapter(banners, CuisinesActionHandler(fragment, 4))
                    fragment.binding.recyclerViewCuisinesTopBanner.adapter = fragment.cuisinesTopPageBannerAdapter

                    with(fragment.binding.recyclerViewCuisinesTopBanner) {
                        // Only the first non-empty emission adds a spacing decoration; later
                        // emissions reuse it instead of stacking extra spacing.
                        if (itemDecorationCount == 0) {
                            val spacing = fragment.resources.getDimensionPixelSize(DimensionResources.spacing_small)
                            val itemDecoration = SpacingDecoration(spacing, SpacingStyle.ONLY_HORIZONTAL_SPACE)
                            addItemDecoration(itemDecoration)
                        }
                    }
                } else fragment.binding.recyclerViewCuisinesTopBanner.visibility = View.GONE
            }

            1 -> {
                fragment.binding.recyclerViewCuisines.visibility = View.VISIBLE
            }

            2 -> {
                val cuisine = p1 as AllCuisines
                // A cuisine with a null id is ignored, with no analytics and no navigation.
                cuisine.id?.let { cuisineId ->
                    val analyticsWorker = fragment.analyticsWorker
                    val label = cuisine.label!!
                    analyticsWorker.execute(
                        Completable.fromAction(OrderViewEventTask(analyticsWorker, label, cuisineId.toLong()))
                    )

                    // The cuisine id is converted to Long both for the view event and for the
                    // single-entry search filter.
                    val searchRequest = FoodSearchRequest(
                        cuisineIds = listOf(cuisineId.toLong())
                    )

                    val foodSearchDirections =
                        FoodSearchResultFactory.create(searchRequest, null, false, true, listOf(cuisine), null)

                    fragment.fragmentBackStackManager.addFragment(foodSearchDirections)

                    fragment.analyticsWorker.trackScreenView(ScreenViewEvent.Cuisine(cuisine.label))
                }
            }

            3 -> {
                // Cuisine tiles run the view model's cuisineClick in its scope, with errors going
                // to request callback 2. Sponsored restaurant tiles open their action URL as a
                // deep link.
                when (val item = p1 as CuisinesAdapterItem) {
                    is CuisinesAdapterItem.CuisineItem -> {
                        val cuisinesViewModel = fragment.viewModel
                        val selectedCuisine = item.item
                        cuisinesViewModel.launchInScopeWithDefaults(
                            onError = CuisinesRequestCallback(cuisinesViewModel, 2),
                            block = { cuisinesViewModel.cuisineClick(selectedCuisine) }
                        )
                    }

                    is CuisinesAdapterItem.SponsoredRestaurantItem -> {
                        val args = DeepLinkArgs(item.item.actionUrl)
                        fragment.deepLinkDispatcher.resolveAndPublish(args)
                    }
                }
            }

            else -> {
                // Banners without a call-to-action URL do nothing on click.
                val banner = p1 as Banner
                banner.callToActionUrl?.let {
                    fragment.deepLinkDispatcher.resolveAndPublish(DeepLinkArgs(it))
                }
            }
        }
    }
}
