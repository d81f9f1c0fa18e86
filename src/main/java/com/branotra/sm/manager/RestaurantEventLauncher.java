/*
 * Starts add and remove favourite jobs for restaurants on a main-dispatcher scope. Each call
 * copies the restaurant's id, title, category, pretty name URL, promotion flag, cuisines, badges,
 * delivery durations and open state into the job, always with the source "listing".
 * updateFavoriteState picks add or remove from the store's current flag and then updates the
 * store, the view and the caller.
 */
package com.branotra.sm.manager;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.model.response.food.NearbyRestaurants;
import com.branotra.sm.data.model.response.foodsearch.search.Store;
import com.branotra.sm.data.repository.FavouriteRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class RestaurantEventLauncher {
    public final FavouriteRepository favouriteRepository;
    public final AnalyticsTracker analytics;

    /**
     * Shared by all four launch paths, which all use the main dispatcher.
     */
    public final CoroutineScope scope;

    public RestaurantEventLauncher(
            FavouriteRepository favouriteRepository,
            AnalyticsTracker analytics) {
        this.favouriteRepository = favouriteRepository;
        this.analytics = analytics;

        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    }

    /**
     * Launches the add job for a search Store, with the dismiss flag fixed to false.
     */
    public static void trackListingStore(RestaurantEventLauncher launcher, Store store) {
        BuildersKt.launch(launcher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddFavouriteRestaurantJob(store.getId(), launcher, store.getTitle(), store.getCategory(), store.getPrettyNameUrl(), store.isPromotedByCPC(), store.getCuisines(), store.getAllBadges(), store.getDeliveryDurations(), store.isRestaurantOpen(), "listing", false));
    }

    /**
     * Launches the remove job for a search Store, with the dismiss flag fixed to false.
     */
    public static void trackListingStoreFavourite(RestaurantEventLauncher launcher, Store store) {
        BuildersKt.launch(launcher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveFavouriteRestaurantCoroutine(store.getId(), launcher, store.getTitle(), store.getCategory(), store.getPrettyNameUrl(), store.isPromotedByCPC(), store.getCuisines(), store.getAllBadges(), store.getDeliveryDurations(), store.isRestaurantOpen(), "listing", false));
    }

    /**
     * Launches the add job for a NearbyRestaurants item, passing the caller's isDismiss through.
     */
    public final void trackNearbyRestaurant(NearbyRestaurants restaurant, boolean isDismiss) {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddFavouriteRestaurantJob(restaurant.getId(), this, restaurant.getTitle(), restaurant.getCategory(), restaurant.getPrettyNameUrl(), restaurant.isPromotedByCPC(), restaurant.getCuisines(), restaurant.getAllBadges(), restaurant.getDeliveryDurations(), restaurant.isRestaurantOpen(), "listing", isDismiss));
    }

    /**
     * Launches the remove job for a NearbyRestaurants item, passing the caller's isDismiss
     * through.
     */
    public final void trackNearbyRestaurantFavourite(NearbyRestaurants restaurant, boolean isDismiss) {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveFavouriteRestaurantCoroutine(restaurant.getId(), this, restaurant.getTitle(), restaurant.getCategory(), restaurant.getPrettyNameUrl(), restaurant.isPromotedByCPC(), restaurant.getCuisines(), restaurant.getAllBadges(), restaurant.getDeliveryDurations(), restaurant.isRestaurantOpen(), "listing", isDismiss));
    }

    /**
     * Toggles a search result store's favourite state: starts the add or remove job, flips the store's flag and the
     * view's selected state, then reports (isFavourite, storeId, storeGroupId, view) to onFavoriteClick.
     */
    public final void updateFavoriteState(Store store, android.view.View view,
            kotlin.jvm.functions.Function4<? super Boolean, ? super Long, ? super Long, ? super android.view.View, kotlin.Unit> onFavoriteClick) {
        // Example: a store that is not a favourite gives favourite = true, so the add job starts,
        // the store and view become selected, and onFavoriteClick receives true with the store's
        // id and group id; a favourite store takes the remove path and reports false.
        boolean favourite = !store.isFavorite();
        if (favourite) {
            trackListingStore(this, store);
        } else {
            trackListingStoreFavourite(this, store);
        }
        // The job was given the store values read at launch, so flipping the flag afterwards does
        // not change what it received.
        store.setFavorite(favourite);
        view.setSelected(favourite);
        onFavoriteClick.invoke(favourite, store.getId(), store.getStoreGroupId(), view);
    }
}
