/*
 * Picks the view model factory: the lazily resolved owner's default factory when it offers one, or
 * else the login OTP fragment's own default factory.
 */
package com.branotra.sm.ui.otp

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LoginOtpViewModelFactoryProducer (private val thisViewModels: LoginOtpFragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>):
    (() -> ViewModelProvider.Factory) {
    override fun invoke():ViewModelProvider.Factory{
        val owner = ownerDelegate.value
       return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
