package com.branotra.sm.analytics

import eventprops.restaurantListingJson
import tracking.TrackingTask

internal class RestaurantFavoriteRunnable(
    private val manager: AnalyticsContext,
    private val storeId: Long,
    private val name: String,
    private val slug: String,
    private val isOpen: Boolean,
    private val isDelivery: Boolean,
    private val categories: List<*>,
    private val tags: List<*>,
    private val labels: List<*>,
    private val isNew: Boolean?,
    private val screenType: String,
    private val isFromHome: Boolean,
) : TrackingTask {
    override fun run() {
        val tracker = manager.tracker
        val screenType = screenType
        val mixpanel = tracker.mixpanelTracker
        val api = mixpanel.mixpanelApi
        val store = mixpanel.companyStore
        val props = restaurantListingJson(
            companyStore = store,
            storeId = storeId,
            name = name,
            allCategories = categories,
            slug = slug,
            labels = labels,
            isOpen = isOpen,
            isDelivery = isDelivery,
            tags = tags,
            isNew = isNew,
            isFromHome = isFromHome,
        )
        // Added after the shared listing JSON is built, so this value replaces any screen_type
        // already in props.
        props.put("screen_type", screenType)
        api.track("Restaurant Favorited", props)
    }
}
