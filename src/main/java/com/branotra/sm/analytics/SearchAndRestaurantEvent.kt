/*
 * Sends either a location search event for mode 0 or a star drawer restaurant click for any other
 * mode. To match, payload is cast to a search term String or to a NearbyRestaurants item.
 */
package com.branotra.sm.analytics

import com.branotra.sm.data.model.response.food.NearbyRestaurants
import events.restaurantListingJson
import org.json.JSONObject
import io.reactivex.functions.Action

@Suppress("UNCHECKED_CAST")
class SearchAndRestaurantEvent(
    private val analytics: AnalyticsTracker,
    private val payload: Any?,
    private val index: Int,
    private val mode: Int,
) : Action {
    override fun run() {
        when (mode) {
            ON_SEARCH_TERM_CHANGE_MODE -> {
                val searchTerm = payload as String
                val mixpanelTracker = analytics.analyticsManager.mixpanelTracker
                mixpanelTracker.mixpanelApi.track("Location Searched", JSONObject().apply {
                    // In this branch index is reported as count. For a term "cafe" and index 3,
                    // the properties are search_term cafe and count 3.
                    for ((key, value) in arrayOf("search_term" to searchTerm, "count" to index)) {
                        put(key, value)
                    }
                })
            }
            else -> {
                val item = payload as NearbyRestaurants
                val mixpanelTracker = analytics.analyticsManager.mixpanelTracker
                // The shared restaurant listing builder supplies the restaurant properties with no
                // section name and the star drawer flag set. Index and a fixed screen_type are
                // then added on top.
                mixpanelTracker.mixpanelApi.track("Star Drawer Restaurant Clicked", restaurantListingJson(
                    company = mixpanelTracker.companyStore,
                    restaurantId = item.id,
                    restaurantName = item.title,
                    restaurantCategory = item.cuisines,
                    slugId = item.prettyNameUrl,
                    deliveryDuration = item.deliveryDurations,
                    isFavourite = item.isFavorite,
                    isPromotedByCPC = item.isPromotedByCPC,
                    allBadges = item.allBadges,
                    sectionName = null,
                    isStarDrawer = true)
                    .apply {
                        put("index", index)
                        put("screen_type", "star_drawer")
                    })
            }
        }
    }

    companion object {
        private const val ON_SEARCH_TERM_CHANGE_MODE = 0
    }
}
