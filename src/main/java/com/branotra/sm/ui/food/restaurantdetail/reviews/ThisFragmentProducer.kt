/*
 * Returns the fragment it was built with, typed as a plain Fragment.
 */
package com.branotra.sm.ui.food.restaurantdetail.reviews

import androidx.fragment.app.Fragment

class ThisFragmentProducer(private val fragment: RestaurantReviewsFragment) : Function0<Fragment> {
    public override operator fun invoke(): Fragment = fragment
}
