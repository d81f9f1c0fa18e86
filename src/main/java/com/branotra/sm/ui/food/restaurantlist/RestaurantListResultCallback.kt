/*
 * Routes results from list views, dialogs and loaders to the restaurant list fragment, with the
 * constructor's type choosing how the untyped result is cast and handled. It covers restaurant
 * clicks, the header shrank toggle, page requests, banner clicks, search responses, banner lists,
 * the not-logged-in dialog and star discount state. A search response either opens a screen
 * directly or is appended to the results adapter, while the header, empty view and paging are
 * updated from the view model's counts. Banner adapters built here send their clicks back through
 * type 3.
 */
package com.branotra.sm.ui.food.restaurantlist

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import com.branotra.sm.analytics.SearchResultLogAction
import com.branotra.sm.data.food.placeholders.StoreInfos
import com.branotra.sm.data.model.NearbyRestaurantClick
import com.branotra.sm.data.model.QueryType
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.food.NearbyRestaurants
import com.branotra.sm.data.model.response.foodsearch.search.FoodSearchResponse
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogFragment
import com.branotra.sm.ui.food.cuisines.BannerAdapter
import com.branotra.sm.ui.food.famousrestaurant.FamousRestaurantsFragment
import com.branotra.sm.ui.food.stardiscount.TimedState
import com.branotra.sm.util.ext.VisibilityLayoutChangeListener
import com.branotra.sm.util.ext.VisibilityScrollListener
import com.branotra.sm.util.ext.defaultLaunchHandler
import com.branotra.sm.util.ext.launchRequest
import com.branotra.sm.util.ext.runAfterDelay
import app.binding2.RestaurantListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailFragment
import com.branotra.sm.R
import io.reactivex.Completable

/**
 * Each branch casts the result, which throws ClassCastException if a result of another shape
 * arrives, so the type must match the producer. Any type above 6 treats the result as a TimedState
 * and updates the star discount widget.
 */
class RestaurantListResultCallback(private val type: Int, private val fragment: RestaurantListFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        fragment.apply {
            when (type) {
                0 -> {
                    val clickModel = result as NearbyRestaurantClick
                    // Opens the clicked restaurant's detail screen by id and store group id, on
                    // top of the list.
                    fragmentBackStackManager.push(
                        RestaurantDetailFragment.newInstance(clickModel.restaurant.id, clickModel.restaurant.storeGroupId),
                        false
                    )
                }

                //is user prefer shrank in header
                1 -> {
                    val toShrank = result as Boolean
                    // commit writes the preference synchronously before setResultsAdapter rebuilds
                    // the list in the chosen layout.
                    val editor = sharedPrefHandler.editor
                    editor.putBoolean("KEY_IS_USER_PREFER_SHRANK", toShrank)
                    editor.commit()
                    setResultsAdapter(toShrank)
                }
                2 -> {
                    val pageNumber = result as Int

                    // The request is rebuilt from the selected filter options with only its page
                    // number changed, so paging keeps the current filters.
                    viewModel.updateSearchRequest(
                        with(com.branotra.sm.ui.food.restaurantlist.quickfilter.QuickFilterViewModel2) { selectedFilterOptions.toSearchRequest() }
                            .copy(pageNumber = pageNumber)
                    )

                    // A pretty name switches to the filtered pretty-name search, which is given
                    // viewModel.foodSearchRequest as it stands after updateSearchRequest; for page
                    // 3 that block fetches page 3 with the same filters.
                    if (!searchFilterPrettyName.isNullOrEmpty()) {
                        viewModel.launchRequest(
                            onError = defaultLaunchHandler,
                            block = PrettyNameFilteredSearchCoroutine(
                                viewModel,
                                searchFilterPrettyName ?: "",
                                viewModel.foodSearchRequest
                            )
                        )
                    } else {
                        // Plain search of the current request (FoodSearchCoroutine exists nowhere); later
                        // pages only append.
                        viewModel.search(viewModel.foodSearchRequest, pageNumber > 1)
                    }

                }

                3 -> {
                    val model = result as Banner
                    val callToActionUrl = model.callToActionUrl
                    // A banner without a link does nothing. Otherwise the referrer event id is
                    // pushed before the deep link is dispatched, so it is already in place when
                    // the link is handled.
                    if (!callToActionUrl.isNullOrEmpty()) {
                        referrerIdManager.pushId(model.referrerEventId)
                        deepLinkHandler.dispatch(DeepLinkArgs(callToActionUrl))
                    }
                }

                4 -> {
                    result as FoodSearchResponse
                    // A null displayProducts counts as false. A product result replaces the list
                    // screen with the famous restaurants screen, which holds the whole response.
                    if (result.displayProducts == true) {
                        fragmentBackStackManager.pop(false)
                        fragmentBackStackManager.push(FamousRestaurantsFragment().apply {
                            arguments = Bundle().apply {
                                putParcelable("ARG_SEARCH_RESPONSE_MODEL", result)
                            }
                        }, false)
                    } else {
                        // Each search store is copied into a NearbyRestaurants with a null second
                        // StoreInfos argument. Entries without a store are skipped, so storeInfos
                        // can be shorter than result.storeInfos.
                        val storeInfos = arrayListOf<StoreInfos>()
                        result.storeInfos.forEach {
                            val store = it.store ?: return@forEach

                            storeInfos.add(
                                StoreInfos(
                                    store = store.run {
                                        NearbyRestaurants(
                                            specialBadges,
                                            allBadges,
                                            cuisines,
                                            rating,
                                            images,
                                            id,
                                            minimumAmountLongText,
                                            minimumAmountShortText,
                                            title,
                                            storeGroupId,
                                            status,
                                            statusMessage,
                                            nextOpeningTime,
                                            commentCount,
                                            deliveryDurations,
                                            eventMetadata,
                                            isFavorite,
                                            isPromotedByCPC,
                                            prettyNameUrl = prettyNameUrl,
                                            listingLabels = listingLabels,
                                        )
                                    },
                                    null
                                )
                            )
                        }

                        // When a search-area promote is present, this result is logged with the
                        // promote's text and the number of stores on this page, queued on the
                        // analytics worker.
                        viewModel.searchAreaPromotes
                            ?.takeIf { viewModel.searchAreaPromotes != null }
                            ?.let {
                                val analytics = analyticsWorker
                                analytics.enqueue(
                                    Completable.fromAction(SearchResultLogAction(
                                            analytics,
                                            it.text,
                                            QueryType.EdsaQuery,
                                            storeInfos.size,
                                            false
                                        ))
                                )
                            }

                        // If this page yields exactly one store and the user is logged in or
                        // anonymous, the list screen is replaced by that store's detail screen
                        // instead of a one-item list.
                        if (storeInfos.size == 1 && (viewModel.userCacheHelper.isLoggedIn() || viewModel.userCacheHelper.isAnonymous())) {
                            storeInfos[0].store.let { store ->
                                fragmentBackStackManager.pop(false)
                                fragmentBackStackManager.push(
                                    RestaurantDetailFragment.newInstance(
                                        store.id,
                                        store.storeGroupId
                                    ),
                                    false
                                )
                            }
                        } else {
                            // Emits the stored hit count on the main dispatcher for collectors of
                            // searchResultsLoaded.
                            viewModel.viewModelScope.launch(
                                Dispatchers.Main,
                                block = { viewModel.searchResultsLoaded.emit(viewModel.hitCount) }
                            )

                            val binding = binding as RestaurantListBinding
                            // hitCount is the total across pages. A hitCount of 0 shows the empty
                            // view and hides the header, while any positive count shows the header
                            // with the count text.
                            val isResultVisible = viewModel.hitCount > 0
                            (headerAdapter as RestaurantListHeaderAdapter).countText =
                                getString(R.string.restaurant_search_result_restaurants_count, viewModel.hitCount)
                            (headerAdapter as RestaurantListHeaderAdapter).notifyItemChanged(0)

                            binding.linearLayoutFoodSearchResultEmptyView.visibility = if (isResultVisible) View.GONE else View.VISIBLE
                            (headerAdapter as RestaurantListHeaderAdapter).visible = isResultVisible
                            (headerAdapter as RestaurantListHeaderAdapter).notifyDataSetChanged()

                            // Passes the page limit to the list and ends its loading state before
                            // the new items are added.
                            binding.recyclerViewRestaurantList.setMaxPageCount(viewModel.pageCount)
                            binding.recyclerViewRestaurantList.setLoadingComplete()

                            // On the first page the old stores are removed and paging restarts. On
                            // later pages the old stores stay and the new ones are appended below
                            // them.
                            if (viewModel.foodSearchRequest.isFirstPage) {
                                // Reset paging state and clear the previous results
                                binding.recyclerViewRestaurantList.apply {
                                    resetPaging()
                                    with(restaurantResultsAdapter) {
                                        val size = stores.size
                                        if (size > 0) {
                                            stores = mutableListOf()
                                            notifyItemRangeRemoved(0, size)
                                        }
                                    }

                                }
                            }
                            (restaurantResultsAdapter).apply {
                                val size = stores.size
                                // Appends after the current end. With 20 stores and 10 new ones,
                                // items 20 to 29 are inserted and the list scrolls to position 20
                                // after 200 ms; on a first page the clear makes this position 0.
                                stores = stores + storeInfos
                                notifyItemRangeInserted(size, storeInfos.size)
                                fragment.runAfterDelay(200L) {
                                    (fragment.binding as RestaurantListBinding).recyclerViewRestaurantList.apply {
                                        scrollToPosition(size)
                                    }
                                }
                            }

                            // The layout listener and the scroll listener share one callback,
                            // which passes this response to onStarDiscountScrolled.
                            binding.recyclerViewRestaurantList.apply {
                                val onStarDiscountVisible: () -> Unit = { onStarDiscountScrolled(result) }
                                addOnLayoutChangeListener(VisibilityLayoutChangeListener(70, this, onStarDiscountVisible))
                                addOnScrollListener(VisibilityScrollListener(70, this, onStarDiscountVisible))
                            }

                        }
                    }

                }

                // Handles banner lists from the loader. The adapters are rebuilt only when banner
                // presence changes: with true when banners arrive and none are shown, and with
                // false when they are gone while one is shown.
                5 -> {
                    @Suppress("UNCHECKED_CAST")
                    val banners = result as List<Banner>?
                    if (!banners.isNullOrEmpty()) {
                        // Clicks on these banners come back through this class as type 3.
                        cuisinesTopPageBannerAdapter = BannerAdapter(banners, RestaurantListResultCallback(3, fragment))
                        if (hasCuisinesBanner().not()) rebuildAdapters(true)
                    } else {
                        // An empty or null list gets an adapter with no banners and a click
                        // handler that ignores clicks.
                        cuisinesTopPageBannerAdapter = BannerAdapter(banners.orEmpty()) { _: Any? -> }
                        if (hasCuisinesBanner()) rebuildAdapters(false)
                    }
                }

                // Shows the not-logged-in dialog with the list fragment as its target and a flag
                // saying it was not opened from the cart.
                6 -> {
                    UserNotLoggedInDialogFragment().apply {
                        arguments = Bundle().apply {
                            putBoolean("ARG_FROM_CART_FRAGMENT", false)
                        }
                        setTargetFragment(fragment, 0)
                        show(fragment.parentFragmentManager, "UserNotLoggedInDialogFragment")

                    }
                }

                else -> (result as TimedState).let {
                    (binding as RestaurantListBinding).starDiscountWidgetRestaurantList.updateState(it)
                }
            }
        }
    }

}
