/*
 * Provides the argument-free navigation action from the favourites pager to the star discount
 * screen.
 */
package com.branotra.sm.ui.food.favourites

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.branotra.sm.R

/** Safe-Args directions of FoodFavouritesPagerFragment. */
class FoodFavouritesPagerFragmentDirections private constructor() {
    companion object {
        /**
         * Returns a new ActionOnlyNavDirections on each call; its argument Bundle is empty.
         */
        fun actionFoodFavouritesPagerFragmentToStarDiscountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_foodFavouritesPagerFragment_to_starDiscountFragment)
    }
}
