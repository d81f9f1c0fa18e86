/*
 * Sends one analytics impression and one sponsor impression for each favourite restaurant that is
 * fully on screen and not yet in the fragment's restaurantIds set. After reporting, it adds each
 * id to that set, so later scrolls skip restaurants that were already counted. It reads the
 * fragment's layout manager, adapter store list, analytics worker and view model on every call.
 */
package com.branotra.sm.ui.food.favourites.favoriterestaurant

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.analytics.trackRestaurantImpression
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.food.placeholders.StoreInfos
import com.branotra.sm.data.model.RestaurantModel
import com.branotra.sm.data.model.converter.RestaurantConverter
import com.branotra.sm.util.ext.defaultErrorHandler
import com.branotra.sm.util.ext.launchWithHandler

/**
 * Reports impressions for favourite restaurants that are fully visible and were not reported yet.
 */
internal class FavoriteRestaurantsScrollAction(
    private val recyclerView: RecyclerView,
    private val fragment: FavoriteRestaurantsFragment,
    private val sectionIndex: Int,
    private val pageSource: String,
    private val listTitle: String,
) : () -> Unit {
    override fun invoke() {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        val firstVisible = layoutManager?.findFirstCompletelyVisibleItemPosition()
        val lastVisible = layoutManager?.findLastCompletelyVisibleItemPosition()
        // A null means the layout manager is not a LinearLayoutManager. A -1 means no item is
        // completely visible, so nothing is reported.
        if (firstVisible == null || lastVisible == null || firstVisible == -1 || lastVisible == -1) return
        val trackedIds = fragment.restaurantIds
        // An empty adapter list is treated like no data, so no impressions are sent.
        val storesSnapshot = if (fragment.favoriteRestaurantsAdapter.stores.isEmpty()) null else fragment.favoriteRestaurantsAdapter.stores
        val visibleStores = try {
            // subList's end index is exclusive, hence the +1: first 2 and last 4 give subList(2,
            // 5), which is three stores. If the positions run past the current list, the exception
            // is caught and the call does nothing.
            storesSnapshot?.subList(firstVisible, lastVisible + 1)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (visibleStores != null) {
            val candidates = visibleStores.filter { store: StoreInfos ->
                !trackedIds.contains(store.store.id)
            }
            // The count of fully visible stores, including ones already tracked, not the size of
            // the whole list.
            val totalCount = visibleStores.size
            // The index is the store's position in the full adapter list, found with indexOf. When
            // equal entries repeat, this gives the first match.
            val mapped = candidates.map { store: StoreInfos ->
                RestaurantConverter.from(
                    store = store.store,
                    index = fragment.favoriteRestaurantsAdapter.stores.indexOf(store),
                    isRestaurantClosed = false,
                    pageSource = pageSource,
                    scrollDepth = sectionIndex,
                    listTitle = listTitle,
                    totalCount = totalCount
                )
            }
            if (mapped.isNotEmpty()) {
                mapped.forEach { restaurant: RestaurantModel ->
                    fragment.analyticsWorker.trackRestaurantImpression(restaurant = restaurant)
                    val viewModel = fragment.viewModel
                    val screenName = ScreenViewEvent.FoodFavoriteRestaurants.screenName
                    // Each restaurant also gets a sponsor impression, tagged with the
                    // favourite-restaurants screen name and provider label.
                    viewModel.launchWithHandler(false, defaultErrorHandler) {
                        viewModel.sendSponsorImpression(
                            restaurant = restaurant,
                            screenName = screenName,
                            providerName = "FAVORITE_RESTAURANTS"
                        )
                    }
                    // Marks the restaurant as reported, so the filter above excludes it on the
                    // next call.
                    trackedIds.add(restaurant.id)
                }
            }
        }
    }
}
