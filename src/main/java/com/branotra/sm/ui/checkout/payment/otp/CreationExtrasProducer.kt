/*
 * Supplies the CreationExtras used to build a view model: a non-null result from the optional
 * producer wins, otherwise the extras come from the lazily resolved store owner.
 */
package com.branotra.sm.ui.checkout.payment.otp

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras?>? = null

    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            // A null result from the producer counts as no producer and falls through to the
            // owner.
            val extras = extrasProducer()
            if (extras != null) {
                return extras
            }
        }
        // Fall back to the owner's default extras, or none at all
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
