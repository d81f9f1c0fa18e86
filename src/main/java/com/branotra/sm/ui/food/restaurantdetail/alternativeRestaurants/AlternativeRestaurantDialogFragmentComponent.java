/*
 * Empty marker type; the dialog's generated component is cast to it during injection.
 */
package com.branotra.sm.ui.food.restaurantdetail.alternativeRestaurants;

public
interface AlternativeRestaurantDialogFragmentComponent
{
}
