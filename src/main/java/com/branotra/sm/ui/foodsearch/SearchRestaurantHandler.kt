/*
 * A single function object serves nine branches (0 to 8) plus a fallback, picked by callbackType.
 * Each branch casts arg to the type it expects, so a mismatched argument throws
 * ClassCastException. The branches push result fragments onto the back stack without hiding this
 * screen, start autocomplete requests, redraw the suggestion lists and banner, and track
 * impressions. They share state on the fragment: its adapters, its seenItems set, its
 * recent-search items and its binding. Branch 4 reads the stores that branch 8 last put into the
 * restaurant adapter, and every branch returns Unit.
 */
package com.branotra.sm.ui.foodsearch

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.analytics.trackRestaurantImpression
import com.branotra.sm.data.food.filters.SelectedFilterOptions
import com.branotra.sm.data.food.search.FoodAutocompleteSearchRequest
import com.branotra.sm.data.model.BannerLocation
import com.branotra.sm.data.model.QueryType
import com.branotra.sm.data.model.converter.RestaurantConverter
import com.branotra.sm.data.model.request.FoodSearchRequest
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.food.CuisinesAdapterItem
import com.branotra.sm.data.model.response.foodsearch.autocomplete.FoodAutocompleteSearchResults
import com.branotra.sm.data.model.response.foodsearch.trendkeywords.TrendKeywordsV2Response
import com.branotra.sm.database.model.ProductSearch
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.ui.food.search.FoodSearchResultFragment
import com.branotra.sm.ui.search.RecentSearchAdapter
import com.branotra.sm.util.ext.ContextUtils
import com.branotra.sm.util.ext.defaultHolder
import com.branotra.sm.util.ext.launchInScope
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.loadImage
import factory.FoodSearchResultFactory

// Handles the search screen's callbacks; callbackType selects which one.
class SearchRestaurantHandler(
    private val fragment: SearchRestaurantFragment,
    private val callbackType: Int
) : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        when (callbackType) {
            // A tapped keyword is saved to history and opens a result fragment that treats it as a
            // related query.
            0 -> {
                val keyword = arg as String
                fragment.insertSearchHistory(keyword)
                // With hideCurrentFragment set to false, the search screen stays under the pushed
                // result fragment.
                fragment.fragmentBackStackManager.addFragment(
                    FoodSearchResultFragment().apply {
                        arguments = bundleOf(
                            "KEY_ARGS" to FoodSearchResultFragment.Args(
                                initialSelectedFilterOptions = SelectedFilterOptions(query = keyword),
                                initialQueryType = QueryType.RelatedQueries,
                                true
                            )
                        )
                    },
                    hideCurrentFragment = false
                )
                // After navigating, the suggestions are hidden, the query box is emptied and the
                // keyboard is closed, so this screen is left with no visible query.
                fragment.setResultsVisible(false)
                fragment.binding.searchView.setQuery("")
                ContextUtils.hideKeyboard(fragment.context, null)
                return Unit
            }

            1 -> {
                // Trimming happens before the length check, so " a " becomes "a" (one character)
                // and only hides results, while " ab " becomes "ab" and is sent to the repository.
                val query = (arg as String).trim()
                if (query.isNotEmpty() && query.length >= 2) {
                    val viewModel = fragment.viewModel
                    // The request runs in the view model's scope, and whatever the repository
                    // returns replaces autocompleteSearchResults.value.
                    viewModel.launchInScope(false) {
                        val request = FoodAutocompleteSearchRequest(query)
                        viewModel.autocompleteSearchResults.value =
                            viewModel.foodRepository.getAutocompleteSearchResult(request)
                    }
                } else {
                    fragment.setResultsVisible(false)
                }
                return Unit
            }

            2 -> {
                val item = arg as CuisinesAdapterItem
                // A cuisine opens results filtered by that cuisine, while a sponsored restaurant
                // is handled through its action URL instead.
                when (item) {
                    is CuisinesAdapterItem.CuisineItem -> {
                        fragment.fragmentBackStackManager.addFragment(
                            FoodSearchResultFactory.createFragment(
                                FoodSearchRequest(
                                    cuisineIds = mutableListOf<Long>().apply { item.item.id?.let { add(it.toLong()) } }
                                ),
                                null,
                                false,
                                true,
                                arrayOf(item.item).asList(),
                                null
                            ),
                            hideCurrentFragment = false
                        )
                    }

                    is CuisinesAdapterItem.SponsoredRestaurantItem -> {
                        fragment.deepLinkDispatcher.resolveAndPublish(DeepLinkArgs(item.item.actionUrl))
                    }
                }
                return Unit
            }

            3 -> {
                val actionUrl = arg as String
                // Any action URL string goes straight to the deep-link dispatcher for resolution.
                fragment.deepLinkDispatcher.resolveAndPublish(DeepLinkArgs(actionUrl))
                return Unit
            }

            4 -> {
                // Branch 4 reports an impression for the autocomplete restaurant at this adapter
                // position. An empty store list skips everything, and an out-of-range position
                // throws inside the try, where it is only printed.
                val position = arg as Int
                val localPosition: Int = position
                fragment.run {
                    // Each autocomplete restaurant is reported only once as seen.
                    searchAutocompleteRestaurantAdapter.stores.takeIf { it.isNotEmpty() }?.let { stores ->
                        try {
                            val restaurant = stores[localPosition]

                            // return@run leaves the fragment.run block only, so the branch still
                            // returns Unit.
                            if (seenItems.contains(restaurant.id)) return@run
                            // Both the count and the page total are the current store count, so
                            // position 2 in a list of 5 stores gives searchResultPos 2,
                            // searchResultCount 5 and pageTotalItems 5.
                            val convertedRestaurant = RestaurantConverter.from(
                                model = restaurant,
                                searchResultCount = stores.size,
                                searchResultPos = position,
                                pageTotalItems = stores.size
                            )

                            analyticsTracker.trackRestaurantImpression(convertedRestaurant)
                            // The converted id is added to seenItems before the network send is
                            // launched, so a later call for the same restaurant stops at the check
                            // above even while the send is still pending.
                            seenItems.add(convertedRestaurant.id)
                            val searchViewModel = viewModel
                            val screenName = ScreenViewEvent.FoodRestaurantList.screenName
                            // The send runs asynchronously in the view model's scope and always
                            // uses the restaurant-list screen name.
                            searchViewModel.launchInScopeWithDefaults(false, defaultHolder) {
                                searchViewModel.sendRestaurantImpression(convertedRestaurant, screenName)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                return Unit
            }

            5 -> {
                // A trending keyword also pushes its referrer event id before navigating and opens
                // the results as a highlighted query. Unlike branch 0, it leaves the suggestions
                // and the query box as they are.
                val keyword = (arg as TrendKeywordsV2Response)
                fragment.insertSearchHistory(keyword.keyword)
                fragment.referrerIdManager.pushId(keyword.referrerEventId)
                fragment.fragmentBackStackManager.addFragment(
                    FoodSearchResultFragment().apply {
                        arguments = bundleOf(
                            "KEY_ARGS" to FoodSearchResultFragment.Args(
                                initialSelectedFilterOptions = SelectedFilterOptions(keyword.keyword),
                                initialQueryType = QueryType.HighlightedQuery,
                                true
                            )
                        )
                    },
                    hideCurrentFragment = false
                )
                return Unit
            }

            6 -> {
                // The results are opened for the query the user typed, tagged as a user query.
                fragment.openSearchResults(queryType = QueryType.ByUserQuery)
                return Unit
            }

            7 -> {
                // The cast is unchecked at runtime, so a list with other element types only fails
                // later, when an element is used.
                val items =
                    (arg as List<ProductSearch>).also { fragment.items = it }
                fragment.binding.recentSearchesLayout.isVisible = items.isNotEmpty()
                // A new adapter is built on every update and wired to the fragment's click and
                // long-click handlers. The recent-search section is visible only while the list
                // has items.
                fragment.searchDelegate = RecentSearchAdapter(
                    items = items,
                    onItemClick = fragment::recentSearchClicked,
                    onItemLongClick = fragment::recentSearchLongClicked
                )
                fragment.binding.recentSearchesRecyclerView.adapter = fragment.searchDelegate
                return Unit
            }

            8 -> {
                val results = (arg as FoodAutocompleteSearchResults)
                // The results area shows if either list has items, and a null list counts as
                // empty.
                fragment.setResultsVisible(
                    results.storeInfos?.isNotEmpty() == true || results.foodAutocompleteInfos?.isNotEmpty() == true
                )

                // The adapter is updated only when stores are non-empty. An empty or null list
                // hides the list and header but leaves the previous stores in the adapter, where
                // branch 4 can still read them.
                results.storeInfos?.takeIf { it.isNotEmpty() }?.run {
                    fragment.searchAutocompleteRestaurantAdapter.stores = this
                    fragment.searchAutocompleteRestaurantAdapter.notifyDataSetChanged()
                }
                fragment.binding.restaurantsList.isVisible = results.storeInfos?.isNotEmpty() == true
                fragment.binding.restaurantsHeader.isVisible = results.storeInfos?.isNotEmpty() == true

                // The food suggestions follow the same rule: an empty or null list hides the
                // section but leaves the adapter's old entries in place.
                results.foodAutocompleteInfos?.takeIf { it.isNotEmpty() }?.run {
                    fragment.searchResultAdapter.autocompleteInfos = this
                    fragment.searchResultAdapter.notifyDataSetChanged()
                }
                fragment.binding.foodsList.isVisible = results.foodAutocompleteInfos.isNullOrEmpty().not()
                fragment.binding.foodsHeader.isVisible = results.foodAutocompleteInfos.isNullOrEmpty().not()

                return Unit
            }

            else -> {
                // Every callbackType outside 0 to 8 lands here, and only the first banner of the
                // list is used. An empty list hides the banner area.
                val banner = (arg as List<Banner>).firstOrNull()
                if (banner != null) {
                    fragment.binding.run {
                        bannerImage.loadImage(banner.imageUrl)
                        bannerLayout.isVisible = true
                        // A view is tracked at position 0 on every call that has a banner, with no
                        // check for repeats.
                        fragment.analyticsTracker.trackBannerView(
                            banner,
                            0,
                            BannerLocation.SEARCH_INLINE.value
                        )
                        // Each call replaces the click listener, so a tap always opens the most
                        // recently shown banner.
                        bannerImage.setOnClickListener {
                            fragment.onImageClick(banner)
                        }
                    }
                } else {
                    fragment.binding.bannerLayout.isVisible = false
                }

                return Unit
            }
        }
    }
}
