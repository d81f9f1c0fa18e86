/*
 * Supplies the CreationExtras for a view model lookup: an explicit producer wins, then the owner's
 * default extras if it offers any, else an empty set.
 */
package com.branotra.sm.ui.account.addresses

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class AddressListCreationExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
    private val extrasProducer: (() -> CreationExtras)? = null
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // The owner Lazy is only forced when extrasProducer is null.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
