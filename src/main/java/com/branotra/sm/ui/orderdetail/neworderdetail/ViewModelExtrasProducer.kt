/*
 * Supplies CreationExtras for view model creation. It resolves the lazily held owner when invoked
 * and returns that owner's default extras if it provides them, otherwise CreationExtras.Empty.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelExtrasProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            val extras = extrasProducer()
            if (extras != null) {
                return extras
            }
        }
        // Reading value here initializes the lazy owner, so the owner must be available by the
        // time extras are requested.
        val owner = ownerDelegate.value
        val hasDefaultLambda = owner as? HasDefaultViewModelProviderFactory
        return hasDefaultLambda?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
