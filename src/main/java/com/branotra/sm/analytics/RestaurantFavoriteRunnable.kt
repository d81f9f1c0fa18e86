/*
 * Sends a Mixpanel "Restaurant Favorited" event for one restaurant. The properties come from
 * EventJson.restaurantListingJson, which is given the current company store and the restaurant's
 * id, name, slug, cuisines, badges, delivery durations and status flags. screen_type is then added
 * to that object before tracking.
 */
package com.branotra.sm.analytics

import analytics.EventJson
import com.branotra.sm.data.model.response.food.AllCuisines
import com.branotra.sm.data.model.response.food.DeliveryDuration
import com.branotra.sm.data.model.response.food.RestaurantBadges
import io.reactivex.functions.Action

internal class RestaurantFavoriteRunnable(
    private val manager: AnalyticsContext,
    private val storeId: Long,
    private val name: String,
    private val slug: String,
    private val isFavorite: Boolean,
    private val isSponsored: Boolean,
    private val cuisines: List<AllCuisines>?,
    private val badges: List<RestaurantBadges>?,
    private val deliveries: List<DeliveryDuration>?,
    private val isOpen: Boolean,
    private val screenType: String,
    private val isFromStarRestaurant: Boolean,
) : Action {
    override fun run() {
        val tracker = manager.tracker
        val screenType = screenType
        val mixpanel = tracker.mixpanelTracker
        val api = mixpanel.mixpanelApi
        val store = mixpanel.companyStore
        val props = EventJson.restaurantListingJson(
            store = store,
            brandId = storeId,
            brand = name,
            cuisines = cuisines,
            slug = slug,
            deliveries = deliveries,
            isFavorite = isFavorite,
            isSponsored = isSponsored,
            badges = badges,
            isOpen = isOpen,
            isFromStarRestaurant = isFromStarRestaurant,
        )
        props.put("screen_type", screenType)
        // The event name stays the same whatever isFavorite holds; the favorite state travels only
        // inside the properties built above.
        api.track("Restaurant Favorited", props)
    }
}
