/*
 * Supplies the CreationExtras for a ViewModel lookup. It first tries an extras producer. If that
 * gives nothing, it forces the lazy owner and uses that owner's default extras. Failing both, it
 * returns CreationExtras.Empty.
 */
package com.branotra.sm.ui.kurban

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelCreationExtrasGetter(ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras?>? = null
    private val ownerDelegate: Lazy<ViewModelStoreOwner> = ownerDelegate

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) {
                return extras
            }
        }
        // Falls back to the owner's default extras, or empty ones
        val owner = ownerDelegate.value
        // The safe cast sends an owner that is only a ViewModelStoreOwner down the Empty path
        // instead of throwing.
        val factory = owner as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
