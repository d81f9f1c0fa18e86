/*
 * Chooses the view model factory: the lazily resolved owner's default factory when it has one,
 * otherwise the fragment's own default factory. Reading ownerDelegate.value resolves the owner on
 * the first call.
 */
package com.branotra.sm.ui.kurban

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class KurbanRepresentativeFragment_factoryProducer(
  private val fragment: KurbanRepresentativeFragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    val owner = ownerDelegate.value
    val factory = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
    return factory ?: fragment.defaultViewModelProviderFactory
  }
}
