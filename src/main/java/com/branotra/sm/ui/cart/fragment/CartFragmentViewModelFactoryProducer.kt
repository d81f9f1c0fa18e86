/*
 * Supplies the host activity's default view model factory for creating the cart fragment's view
 * models.
 */
package com.branotra.sm.ui.cart.fragment

import androidx.lifecycle.ViewModelProvider

class CartFragmentViewModelFactoryProducer(private val fragment: CartFragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
