package com.branotra.sm.manager;

import coroutine.MainDispatcherHolder;
import app.util4.StarDiscountLogger;
import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.model.response.food.NearbyRestaurants;
import com.branotra.sm.data.model.response.foodsearch.search.Store;
import com.branotra.sm.data.repository.FavouriteRepository;

/**
 * Starts favourite add and remove jobs on a main-dispatcher scope. Each call returns at once.
 */
public final class RestaurantEventLauncher {
    public final FavouriteRepository favouriteRepository;
    public final AnalyticsTracker analytics;

    public final StarDiscountLogger scope;

    public RestaurantEventLauncher(
            FavouriteRepository favouriteRepository,
            AnalyticsTracker analytics) {
        this.favouriteRepository = favouriteRepository;
        this.analytics = analytics;

        this.scope = kotlinx.coroutines.e0.c(MainDispatcherHolder.dispatcher);
    }

    /**
     * Starts the add job. The store's getters run here on the caller's thread, and the job
     * receives their results.
     */
    public static void trackListingStore(RestaurantEventLauncher launcher, Store store) {
        // Listing calls always pass "listing" and isDismiss false.
        kotlinx.coroutines.e0.B(launcher.scope, null, null, new AddFavouriteRestaurantJob(store.getId(), launcher, store.getTitle(), store.getCategory(), store.getPrettyNameUrl(), store.isPromotedByCPC(), store.getCuisines(), store.getAllBadges(), store.getDeliveryDurations(), store.isRestaurantOpen(), "listing", false, null), 3);
    }

    /**
     * Starts the remove job with the same arguments as trackListingStore.
     */
    public static void trackListingStoreFavourite(RestaurantEventLauncher launcher, Store store) {
        kotlinx.coroutines.e0.B(launcher.scope, null, null, new RemoveFavouriteRestaurantCoroutine(store.getId(), launcher, store.getTitle(), store.getCategory(), store.getPrettyNameUrl(), store.isPromotedByCPC(), store.getCuisines(), store.getAllBadges(), store.getDeliveryDurations(), store.isRestaurantOpen(), "listing", false, null), 3);
    }

    public final void trackNearbyRestaurant(NearbyRestaurants restaurant, boolean isDismiss) {
        // Nearby calls also pass "listing" but forward isDismiss.
        kotlinx.coroutines.e0.B(this.scope, null, null, new AddFavouriteRestaurantJob(restaurant.getId(), this, restaurant.getTitle(), restaurant.getCategory(), restaurant.getPrettyNameUrl(), restaurant.isPromotedByCPC(), restaurant.getCuisines(), restaurant.getAllBadges(), restaurant.getDeliveryDurations(), restaurant.isRestaurantOpen(), "listing", isDismiss, null), 3);
    }

    public final void trackNearbyRestaurantFavourite(NearbyRestaurants restaurant, boolean isDismiss) {
        kotlinx.coroutines.e0.B(this.scope, null, null, new RemoveFavouriteRestaurantCoroutine(restaurant.getId(), this, restaurant.getTitle(), restaurant.getCategory(), restaurant.getPrettyNameUrl(), restaurant.isPromotedByCPC(), restaurant.getCuisines(), restaurant.getAllBadges(), restaurant.getDeliveryDurations(), restaurant.isRestaurantOpen(), "listing", isDismiss, null), 3);
    }
}
