/*
 * Provides two no-argument actions for FoodFavouritesPagerFragment, chosen by variant. Variant 0
 * opens the star discount sheet labelled after the selected tab and returns Unit. Any other
 * variant returns the pager's page list of title and fragment pairs instead.
 */
package com.branotra.sm.ui.food.favourites;

import args.ArgumentStore;
import app.binding2.FavouritesPagerBinding;
import app.location.bridge.AppHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.Unit;
import app.resources.StringResources;
import kotlin.collections.CollectionsKt;

public final class FoodFavouritesAction implements Function0 {
    public final int variant;
    public final FoodFavouritesPagerFragment fragment;

    public FoodFavouritesAction(FoodFavouritesPagerFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        FoodFavouritesPagerFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                ArgumentStore store = FoodFavouritesPagerFragment.argumentStore;
                // A selected tab position of 0 gives "Favorite Stores"; any other position,
                // including -1 when no tab is selected, gives "Favorite Foods".
                AppHelpers.showStarDiscountSheet(fragment, ((FavouritesPagerBinding) fragment.getBinding()).tabLayout.getSelectedTabPosition() == 0 ? "Favorite Stores" : "Favorite Foods", true, null);
                return Unit.INSTANCE;
            default:
                // Fixes the page order as restaurants first, then foods; each pair holds a title
                // resource and its fragment.
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair(StringResources.restaurants, fragment.favoriteRestaurantsFragment);
                pairs[1] = new Pair(StringResources.foods, fragment.favoriteFoodsFragment);
                return CollectionsKt.listOf(pairs);
        }
    }
}
