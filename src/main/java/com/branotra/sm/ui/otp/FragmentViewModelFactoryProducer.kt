/*
 * Picks the ViewModel factory: the owner's default factory when the lazily resolved owner provides
 * one, otherwise the fragment's own default factory.
 */
package com.branotra.sm.ui.otp

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentViewModelFactoryProducer(
  val fragment: AnonymousUserOtpFragment,
  val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    return when {
      // The first read here resolves the lazy owner if it is still unresolved.
      ownerDelegate.value is HasDefaultViewModelProviderFactory -> (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
      else -> fragment.defaultViewModelProviderFactory
    }
  }
}
