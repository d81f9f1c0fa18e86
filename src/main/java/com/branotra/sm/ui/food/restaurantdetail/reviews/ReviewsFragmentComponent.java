/*
 * Empty marker type that the reviews fragment's component is cast to during injection.
 */
package com.branotra.sm.ui.food.restaurantdetail.reviews;

public
interface ReviewsFragmentComponent
{
}
