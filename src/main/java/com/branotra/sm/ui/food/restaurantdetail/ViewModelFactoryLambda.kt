/*
 * Supplies a ViewModel factory on invoke: reading ownerDelegate.value resolves the lazy owner,
 * whose default factory is used when it has one, and otherwise the fragment's own default factory
 * is used.
 */
package com.branotra.sm.ui.food.restaurantdetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelFactoryLambda(
    private val fragment: RestaurantDetailFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
