/*
 * Supplies CreationExtras for a ViewModel lookup. It returns the owner's default extras when the
 * owner provides a default factory, and CreationExtras.Empty otherwise.
 */
package com.branotra.sm.ui.account.support

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val ownerDelegate: Lazy<@JvmSuppressWildcards ViewModelStoreOwner>) : Function0<CreationExtras> {
    private val extrasProducer: Function0<@JvmSuppressWildcards CreationExtras>? = null

    override fun invoke(): CreationExtras {
        // Reading ownerDelegate.value resolves the lazy owner on the first call, and later calls
        // reuse that same owner.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
        }
    }
}
