/*
 * Empty marker interface that the restaurants fragment's generated component is cast to.
 */
package com.branotra.sm.ui.food.favourites.favoriterestaurant;

public interface FavoriteRestaurantsEntryPoint {
}
