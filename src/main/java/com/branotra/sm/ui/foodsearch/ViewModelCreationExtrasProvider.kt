/*
 * Supplies the CreationExtras used to build a view model. Extras from a producer win when that
 * producer returns some. Otherwise it uses the lazily resolved owner's default extras, or empty
 * extras when the owner offers no default factory.
 */
package com.branotra.sm.ui.foodsearch

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelCreationExtrasProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        val ret = extrasProducer?.invoke()
        if (ret != null) {
            return ret
        }

        // Reading value resolves the lazy owner on first use, and later calls reuse it.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
