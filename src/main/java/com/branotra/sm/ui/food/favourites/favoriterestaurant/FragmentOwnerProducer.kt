package com.branotra.sm.ui.food.favourites.favoriterestaurant

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the host [Fragment] itself as the [ViewModelStoreOwner] for the `viewModels` delegate.
 */
private class FragmentOwnerProducer(
    private val fragment: Fragment,
) : () -> ViewModelStoreOwner {
    /**
     * Returns the same fragment on every call, so the view model uses its store.
     */
    override fun invoke(): ViewModelStoreOwner = fragment
}
