/*
 * Gives back the wrapped FoodDetailFragment as a Fragment each time it is invoked.
 */
package com.branotra.sm.ui.food.fooddetail

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val fragment: FoodDetailFragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
