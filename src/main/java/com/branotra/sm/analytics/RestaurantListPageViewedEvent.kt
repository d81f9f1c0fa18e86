/*
 * Reports that one restaurant row was shown in a list, as an RxJava Action that sends nothing
 * until run is called. run starts from the shared listing JSON that EventJson builds from the
 * company store, the restaurant model and the two constructor flags. It then adds list position,
 * list and paging context, badges, deliveries, cuisines and the screen name before tracking it in
 * Mixpanel.
 */
package com.branotra.sm.analytics

import com.branotra.sm.data.model.RestaurantModel
import org.json.JSONArray
import org.json.JSONObject
import io.reactivex.functions.Action

class RestaurantListPageViewedEvent(
    private val holder: AnalyticsTracker,
    private val restaurant: RestaurantModel,
    private val screenName: String,
    private val adTechFlag: Boolean,
    private val promotedFlag: Boolean?
) : Action {

    override fun run() {
        val mixpanelTracker = holder.manager.mixpanelTracker

        val restaurantListingAttributes = analytics.EventJson.restaurantListingJson(
            mixpanelTracker.companyStore,
            restaurant.storeGroupId,
            restaurant.title,
            null,
            restaurant.slug,
            null,
            restaurant.isFavorite,
            restaurant.isPromotedByCPC,
            null,
            restaurant.isOpen,
            promotedFlag,
            isFromAdtech = adTechFlag
        )

        val badges = JSONArray()
        // Badges with a null type are dropped. A null allBadges list leaves badges as an empty
        // array, so the badges key is still sent.
        restaurant.allBadges?.filter { restaurantBadges -> restaurantBadges.type != null }?.forEach { restaurantBadge ->
            val badge = JSONObject()
            badge.put("badge_id", restaurantBadge.id)
            badge.put("badge_name", restaurantBadge.name)
            badge.put("badge_type", restaurantBadge.type)
            badges.put(badge)
        }
        restaurantListingAttributes.apply {
            put("index", restaurant.index)
            put("list_name", restaurant.listName)
            put("list_id", restaurant.listId)
            put("is_cuisine_list", restaurant.isCuisineList)
            put("is_star_drawer", restaurant.isStarDrawer)
            put("restaurant_count", restaurant.restaurantCount)
            put("sort", restaurant.sortingType)
            put("is_scroll_load", restaurant.isScrollLoad)
            put("total_restaurants_loaded", restaurant.totalRestaurantsLoaded)
            put("screen_name", screenName)
            // Deliveries and cuisines are serialised by toJson extensions from EventJson, which
            // the with blocks bring into scope.
            put("deliveries", with(analytics.EventJson) { restaurant.deliveryModel.toJson() })
            put("badges", badges)
            put("cuisines", with(analytics.EventJson) { restaurant.cuisines.toJson() })
            put("is_from_adtech", restaurant.isFromAdTech)
        }

        mixpanelTracker.mixpanelApi.track("Restaurants List Page Viewed", restaurantListingAttributes)
    }
}
