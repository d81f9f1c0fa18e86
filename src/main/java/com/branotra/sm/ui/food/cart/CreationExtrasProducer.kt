/*
 * Supplies CreationExtras for view model creation. Extras from its own producer win when that
 * producer yields a value; otherwise it uses the owner's default extras, and falls back to
 * CreationExtras.Empty.
 */
package com.branotra.sm.ui.food.cart

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()
            ?.let { extras -> return extras }
        // The Lazy owner is resolved here, at invocation. An owner without a default factory
        // yields Empty.
        val first = owner.value as? HasDefaultViewModelProviderFactory
        return first?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
