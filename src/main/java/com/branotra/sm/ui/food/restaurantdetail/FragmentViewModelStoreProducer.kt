/*
 * Hands the fragment the hosting activity's view model store, scoping view models created through
 * it to the activity.
 */
package com.branotra.sm.ui.food.restaurantdetail

import androidx.lifecycle.ViewModelStore

internal class FragmentViewModelStoreProducer(private val fragment: RestaurantDetailFragment) :
    Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        val storeOwner = fragment.requireActivity()
        return storeOwner.viewModelStore
    }
}
