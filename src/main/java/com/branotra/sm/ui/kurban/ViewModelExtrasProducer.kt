/*
 * Gives the creation extras for a view model: the default extras of the lazily resolved owner when
 * that owner has a default factory, otherwise CreationExtras.Empty. Reading ownerDelegate.value
 * here resolves the owner on the first call.
 */
package com.branotra.sm.ui.kurban

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class KurbanRepresentativeFragment_extrasProducer(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  private val extrasProducer: Function0<CreationExtras?>? = null

  override fun invoke(): CreationExtras {
    val extrasProducer = this.extrasProducer
    if (extrasProducer != null) {
      val it = extrasProducer()
      if (it != null) {
        return it
      }
    }
    val owner = ownerDelegate.value
    if (owner is HasDefaultViewModelProviderFactory) {
      return owner.defaultViewModelCreationExtras
    }
    return CreationExtras.Empty
  }
}
