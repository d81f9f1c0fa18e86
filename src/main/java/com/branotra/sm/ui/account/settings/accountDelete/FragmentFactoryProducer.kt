/*
 * Chooses the ViewModelProvider.Factory for ViewModel creation: the owner's default factory if it
 * offers one, otherwise the fragment's default factory.
 */
package com.branotra.sm.ui.account.settings.accountDelete

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class FragmentFactoryProducer(private val thisViewModels: AccountDeleteFragment ,private val ownerDelegate: Lazy<*>):
    Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): Any? {
        val owner = ownerDelegate.value  as ViewModelStoreOwner
        // The safe cast yields null only when the owner does not implement
        // HasDefaultViewModelProviderFactory. That null case selects the fragment's own default
        // factory below.
        val factory: ViewModelProvider.Factory? = (owner as? HasDefaultViewModelProviderFactory) ?.defaultViewModelProviderFactory

                return if(factory != null)
                    factory
                else
                    thisViewModels.defaultViewModelProviderFactory
    }
}
