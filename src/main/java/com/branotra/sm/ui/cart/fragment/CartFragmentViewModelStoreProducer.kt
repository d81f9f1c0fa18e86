/*
 * Hands out the activity's ViewModelStore, so view models live at activity scope, not fragment
 * scope.
 */
package com.branotra.sm.ui.cart.fragment

import androidx.lifecycle.ViewModelStore

class CartFragmentViewModelStoreProducer(private val fragment: CartFragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
