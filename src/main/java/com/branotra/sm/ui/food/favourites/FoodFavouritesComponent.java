package com.branotra.sm.ui.food.favourites;

// Marker for the component that injects FoodFavouritesPagerFragment.
public interface FoodFavouritesComponent {
}
