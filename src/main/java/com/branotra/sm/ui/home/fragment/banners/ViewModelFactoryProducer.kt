/*
 * Produces the ViewModelProvider.Factory for a lazily resolved owner, using the owner's default
 * factory when it has one and otherwise the fragment's own default factory.
 */
package com.branotra.sm.ui.home.fragment.banners

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProducer(
    private val fragment: BannerHuaweiMapFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
