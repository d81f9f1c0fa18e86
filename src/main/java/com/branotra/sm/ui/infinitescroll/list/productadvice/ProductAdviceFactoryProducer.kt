/*
 * Supplies the advice view model factory: the lazy owner's default factory when the owner
 * implements HasDefaultViewModelProviderFactory, otherwise the given fragment's default factory.
 */
package com.branotra.sm.ui.infinitescroll.list.productadvice

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ProductAdviceFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    /**
     * Accepts a ProductAdviceFragment directly and delegates to the primary constructor with it as
     * a Fragment.
     */
    constructor(fragment: ProductAdviceFragment, ownerDelegate: Lazy<ViewModelStoreOwner>) :
        this(fragment as Fragment, ownerDelegate)

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        return hasDefault?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
