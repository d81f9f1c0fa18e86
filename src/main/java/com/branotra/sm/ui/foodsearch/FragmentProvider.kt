/*
 * Returns the wrapped search fragment as the ViewModelStoreOwner each time it is invoked, so view
 * models are scoped to that fragment.
 */
package com.branotra.sm.ui.foodsearch

import androidx.lifecycle.ViewModelStoreOwner

class FragmentProvider(
    private val fragment: SearchRestaurantFragment
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return fragment
    }
}
