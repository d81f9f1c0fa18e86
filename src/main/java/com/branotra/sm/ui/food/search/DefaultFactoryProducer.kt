/*
 * Picks the view model factory: the owner's default factory when the lazily resolved owner
 * provides one, otherwise the fragment's own default factory.
 */
package com.branotra.sm.ui.food.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DefaultFactoryProducer(
    private val fragment: FoodSearchResultFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Reading ownerDelegate.value resolves the lazy owner on the first call.
     */
    override fun invoke(): Any? =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
