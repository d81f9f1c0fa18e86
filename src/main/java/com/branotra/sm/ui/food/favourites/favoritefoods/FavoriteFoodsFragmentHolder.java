/*
 * Wraps a favourite-foods fragment so it can be passed where a FavoriteFoodsCallback is expected;
 * it declares no methods of its own.
 */
package com.branotra.sm.ui.food.favourites.favoritefoods;

import favorites.FavoriteFoodsCallback;

public final class FavoriteFoodsFragmentHolder implements FavoriteFoodsCallback {

    public final FavoriteFoodsFragment fragment;

    public FavoriteFoodsFragmentHolder(FavoriteFoodsFragment favoriteFoodsFragment) {
        this.fragment = favoriteFoodsFragment;
    }
}
