/*
 * Routes many UI events of the food search result screen through one function object, picking
 * behaviour by the caseIndex fixed at construction and reading or changing state held on the
 * fragment (binding, view models, adapters, restaurant filter ids). Each index expects a specific
 * argument type, and most branches cast with as, so a mismatched argument throws
 * ClassCastException. Instances built inside cases 3 and 7 wire adapter taps back into cases 2 and
 * 0, and case 8 hands the dialog answer to FoodSearchActionHandler with index 2.
 */
package com.branotra.sm.ui.food.search

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.branotra.sm.R
import com.branotra.sm.data.food.filters.SelectedFilterOptions
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantMenusResponse
import com.branotra.sm.data.food.search.FoodSearchAnalyticsModel
import com.branotra.sm.data.model.QueryType
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.food.AllCuisines
import com.branotra.sm.data.model.response.foodsearch.trendkeywords.TrendKeywordsV2Response
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogFragment
import com.branotra.sm.ui.food.FoodAddToCartViewModel
import com.branotra.sm.ui.food.cuisines.BannerAdapter
import com.branotra.sm.ui.food.fooddetail.FoodDetailFragment
import com.branotra.sm.ui.search.TrendKeywordAdapter
import com.branotra.sm.util.ext.addDecorationIfEmpty
import com.branotra.sm.util.ext.showAlertDialog
import app.checkout.slots.SpacingDecoration
import app.checkout.slots.SpacingStyle

/**
 * caseIndex selects the branch in invoke; any value other than 0 to 9 falls to the analytics
 * branch.
 */
class FoodSearchResultCallback(
    private val fragment: FoodSearchResultFragment, private val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (caseIndex) {
            0 -> {
                val cuisineBannerModel = arg as Banner
                // The deep link fires only for a non-null, non-empty URL, and the referrer id is
                // pushed first so it is in place when the link is published.
                cuisineBannerModel.callToActionUrl?.let {
                    if (it.isNotEmpty()) {
                        fragment.referrerIdManager.pushId(cuisineBannerModel.referrerEventId)
                        fragment.deepLinkDispatcher.resolveAndPublish(DeepLinkArgs(url = it))
                    }
                }
            }

            1 -> {
                // arg is the page to load; the progress bar is shown before the request so paging
                // feedback appears at once.
                val pageNumber = arg as Int
                fragment.binding.progressBar.visibility = View.VISIBLE
                // The request is copied with only pageNumber changed, keeping the current query
                // and filters, and loadSearchResults then runs with that view model, null and 6 as
                // given.
                fragment.searchViewModel.updateRequest(
                    fragment.searchViewModel.searchRequest.copy(pageNumber = pageNumber)
                )
                FoodSearchViewModel.loadSearchResults(fragment.searchViewModel, null, 6)
            }

            2 -> {
                val trendKeywordsResponse = arg as TrendKeywordsV2Response
                fragment.referrerIdManager.pushId(trendKeywordsResponse.referrerEventId)
                val args =
                    FoodSearchResultFragment.Args(
                        SelectedFilterOptions(trendKeywordsResponse.keyword),
                        QueryType.HighlightedQuery,
                        true
                    )
                // Opens a fresh result screen for the tapped keyword, passing the keyword as the
                // selected filter, HighlightedQuery as query type and true, bundled under
                // "KEY_ARGS".
                fragment.fragmentBackStackManager.openFragment(
                    FoodSearchResultFragment().apply {
                        arguments = bundleOf("KEY_ARGS" to args)
                    },
                    false
                )
            }

            3 -> {
                val it = arg as List<TrendKeywordsV2Response>
                val isEmpty = it.isEmpty()
                fragment.binding.trendKeywordsRecycler.apply {
                    // Spacing goes through addDecorationIfEmpty, since this branch can run again
                    // for each new keyword list.
                    addDecorationIfEmpty(
                        SpacingDecoration(
                            resources.getDimensionPixelSize(R.dimen.spacing_smaller),
                            SpacingStyle.ONLY_HORIZONTAL_SPACE
                        )
                    )
                }
                // A new adapter is built on each call; its callback uses index 2, so a keyword tap
                // opens a new search screen.
                fragment.trendKeywordAdapter = TrendKeywordAdapter(FoodSearchResultCallback(fragment, 2))
                fragment.trendKeywordAdapter.submitList(it)
                fragment.binding.trendKeywordsRecycler.adapter =
                    fragment.trendKeywordAdapter
                // The list and its title both hide for an empty list and show otherwise.
                fragment.binding.trendKeywordsRecycler.isVisible = isEmpty.not()
                fragment.binding.trendKeywordsTitle.isVisible = isEmpty.not()
            }

            4 -> {
                // Shows the login prompt with ARG_FROM_CART_FRAGMENT false; setTargetFragment with
                // request code 0 lets the dialog send a result back to this fragment.
                UserNotLoggedInDialogFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("ARG_FROM_CART_FRAGMENT", false)
                    }
                }
                    .apply {
                        setTargetFragment(fragment, 0)
                    }.show(
                        fragment.parentFragmentManager,
                        "UserNotLoggedInDialogFragment"
                    )
            }

            5 -> {
                val items = arg as List<*>

                val adapter = fragment.foodSearchResultAdapter
                // Copying into a new ArrayList detaches the adapter from the caller's list, and
                // notifyDataSetChanged then rebinds every row because no diff is computed.
                adapter.items = ArrayList(items)
                adapter.notifyDataSetChanged()
            }

            6 -> {
                // A response without an id opens nothing; otherwise the detail screen opens as a
                // dialog with restaurantIdFilterA and restaurantIdFilterC, the values
                // ServiceSelectionSearchFunction index 0 stores.
                if ((arg as GetRestaurantMenusResponse).id != null) {
                    fragment.fragmentBackStackManager.openFragment(
                        FoodDetailFragment().apply {
                            arguments = Bundle().apply {
                                putParcelable(
                                    "FOOD_DETAIL_FRAGMENT_ARGS",
                                    FoodDetailFragment.Arguments(
                                        fragment.restaurantIdFilterA,
                                        fragment.restaurantIdFilterC
                                    )
                                )
                            }
                        },
                        openAsDialog = true
                    )
                }
            }

            7 -> {
                // Because of the as? cast, a null, empty or non-List argument hides the cuisine
                // row instead of throwing.
                val lastCategoriesList = arg as? List<AllCuisines>
                if (lastCategoriesList.isNullOrEmpty()) {
                    fragment.binding.cuisinesRecycler.isVisible = false
                } else {
                    // Banner taps reach case 0 through this callback, which resolves the banner's
                    // deep link.
                    fragment.cuisinesTopPageBannerAdapter =
                        BannerAdapter(
                            lastCategoriesList,
                            callback = FoodSearchResultCallback(fragment, 0)
                        )
                    fragment.binding.cuisinesRecycler.isVisible = true
                    fragment.binding.cuisinesRecycler.apply {
                        adapter = fragment.cuisinesTopPageBannerAdapter
                    }
                    // A decoration is added only when none exists, so running this branch again
                    // does not stack extra spacing between items.
                    if (fragment.binding.cuisinesRecycler.itemDecorationCount == 0) {
                        val itemDecoration = SpacingDecoration(
                            spacing = fragment.resources.getDimensionPixelSize(
                                R.dimen.spacing_small
                            ),
                            style = SpacingStyle.HORIZONTAL
                        )
                        fragment.binding.cuisinesRecycler.addItemDecoration(
                            itemDecoration
                        )
                    }
                }
            }

            8 -> {
                val isDifferentFranchiseAdd = arg as Boolean
                // When the flag is true the user must confirm in a dialog with the different-menu
                // texts, whose answer goes to FoodSearchActionHandler index 2; when false the item
                // is added to the cart at once.
                if (isDifferentFranchiseAdd) {
                    fragment.requireActivity().showAlertDialog(
                        fragment.getString(R.string.food_menu_popup_title_cart_different_menu),
                        fragment.getString(R.string.food_menu_popup_message_cart_different_menu),
                        fragment.getString(R.string.button_allowed),
                        fragment.getString(R.string.btn_cancel),
                        FoodSearchActionHandler(fragment, 2)
                    ).show()
                } else {
                    (fragment.quickFilterViewModel.value as FoodAddToCartViewModel).addToCart()
                }
            }

            9 -> {
                val toastMessage = arg as String
                // An empty message is ignored, so no blank toast appears.
                if (toastMessage.isNotEmpty()) {
                    fragment.showToast(toastMessage)
                }
            }

            else -> {
                // Builds add-to-cart analytics from the selected store, taking label and id from
                // its first cuisine; with no selected store or no cuisines those fields are null.
                with(fragment) {
                    val foodCartSelectStoreModel =
                        FoodSearchAnalyticsModel(
                            searchTypeName = searchViewModel.selectedStore?.cuisines?.firstOrNull()?.label,
                            searchKeywordId = searchViewModel.selectedStore?.cuisines?.firstOrNull()?.id,
                            searchKeyword = searchViewModel.selectedStore?.title,
                            storeId = searchViewModel.selectedStore?.id
                        )

                    (quickFilterViewModel.value as FoodAddToCartViewModel).trackAddToCart(
                        foodCartSelectStoreModel
                    )
                }
            }
        }
    }
}
