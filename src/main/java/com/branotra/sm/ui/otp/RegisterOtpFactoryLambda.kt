/*
 * Resolves the lazy owner only when a factory is asked for, and returns that owner's default
 * ViewModelProvider.Factory. An owner that does not implement HasDefaultViewModelProviderFactory
 * gets the RegisterOtpFragment's default factory instead.
 */
package com.branotra.sm.ui.otp

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provide the owner's default [androidx.lifecycle.ViewModelProvider.Factory],
 * falling back to the one of the [RegisterOtpFragment].
 */
class RegisterOtpFactoryLambda(
    private val fragment: RegisterOtpFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
    }
}
