/*
 * Supplies the CreationExtras for a view model lookup as a Kotlin function. The extras from
 * extrasProducer are used when they are non-null. Otherwise the owner is read from the lazy
 * delegate, which resolves it on first use, and its default extras are returned if it has them, or
 * CreationExtras.Empty if not.
 */
package com.branotra.sm.ui.orderdetail.ordertrack

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    private val extrasProducer: Function0<CreationExtras?>? = null

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
