/*
 * Supplies the CreationExtras for a view model lookup. It uses an explicit producer when one is
 * set, otherwise the owner's default creation extras when the owner has a default factory,
 * otherwise CreationExtras.Empty.
 */
package com.branotra.sm.ui.food.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CreationExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Never assigned after construction, so invoke always falls through to the owner's extras or
     * to Empty.
     */
    private val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): Any? =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
