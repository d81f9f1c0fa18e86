/*
 * Function1 callback bound to a RestaurantListViewModel, whose behaviour is set by the kind fixed
 * at construction. One branch forwards a FoodSearchRequest, and the other reacts to a Throwable.
 * Every path returns Unit.
 */
package com.branotra.sm.ui.food.restaurantlist;

import com.branotra.sm.data.model.request.FoodSearchRequest;
import kotlin.collections.CollectionsKt;

public final class SearchRequestHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final RestaurantListViewModel handler;

    public SearchRequestHandler(RestaurantListViewModel handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    // Kind 0 takes a new search request; any other kind clears the banners after an error.
    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0:
                FoodSearchRequest foodSearchRequest = (FoodSearchRequest) p;
                // A null request throws NullPointerException here, before it reaches the view
                // model.
                foodSearchRequest.getClass();
                handler.updateSearchRequest(foodSearchRequest);
                break;
            default:
                ((Throwable) p).getClass();
                // The Throwable is only checked for null; the banner list is replaced by an empty
                // list.
                handler.getBanners().setValue(CollectionsKt.emptyList());
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
