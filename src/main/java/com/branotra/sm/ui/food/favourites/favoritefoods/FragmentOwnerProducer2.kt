/*
 * Returns the FavoriteFoodsFragment it was built with, as the owner that
 * ViewModelStoreOwnerProducer casts.
 */
package com.branotra.sm.ui.food.favourites.favoritefoods

import androidx.fragment.app.Fragment

class FragmentOwnerProducer2(
    private val fragment: FavoriteFoodsFragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
