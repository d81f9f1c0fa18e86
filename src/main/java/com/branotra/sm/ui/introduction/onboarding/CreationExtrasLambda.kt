/*
 * Builds CreationExtras from a lazily resolved view-model store owner and never returns null,
 * because it falls back to the empty extras.
 */
package com.branotra.sm.ui.introduction.onboarding

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

internal class CreationExtrasLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        ownerDelegate.value.let { owner ->
            // No custom extras producer is supplied
            val extrasProducer: (() -> CreationExtras)? = null

            // The order is the producer first, which here is always null, then the owner's default
            // extras if it implements HasDefaultViewModelProviderFactory, then
            // CreationExtras.Empty.
            extrasProducer?.invoke()
                ?: (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
}
