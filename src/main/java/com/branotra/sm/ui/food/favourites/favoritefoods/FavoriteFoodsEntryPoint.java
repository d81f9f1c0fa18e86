/*
 * Empty marker interface that the fragment's generated component is cast to.
 */
package com.branotra.sm.ui.food.favourites.favoritefoods;

public interface FavoriteFoodsEntryPoint {
}
