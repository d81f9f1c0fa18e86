/*
 * Supplies ViewModel creation extras. It uses the lazily resolved owner's defaults when the owner
 * offers them and falls back to empty extras. Reading owner.value forces the lazy owner on the
 * first call.
 */
package com.branotra.sm.ui.cart.usernotloggedin

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
): () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (owner.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
}
