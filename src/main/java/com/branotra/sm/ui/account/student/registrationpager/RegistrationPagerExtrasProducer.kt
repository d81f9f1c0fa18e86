/*
 * Lazily supplies the CreationExtras used to create a view model, resolving the owner from
 * ownerDelegate only when invoked and falling back to CreationExtras.Empty when that owner exposes
 * no default factory.
 */
package com.branotra.sm.ui.account.student.registrationpager

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class RegistrationPagerExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val p = extrasProducer
        if (p != null) {
            val result = p()
            if (result != null) return result
        }
        val owner = ownerDelegate.value
        val provider = owner as? HasDefaultViewModelProviderFactory
        // For example, a fragment or activity owner yields its default extras, while a bare
        // ViewModelStoreOwner yields Empty.
        return provider?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
