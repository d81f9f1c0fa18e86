/*
 * Supplies CreationExtras for ViewModel creation: the explicit producer's extras first, then the
 * owner's default extras, then CreationExtras.Empty.
 */
package com.branotra.sm.ui.otp

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProducer(
  val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  val extrasProducer: (() -> CreationExtras?)? = null

  override fun invoke(): CreationExtras {
    // The local copy lets the null check smart-cast before invoke.
    val extrasProducer = extrasProducer
    return when {
      extrasProducer != null -> {
        // An owner that is not a HasDefaultViewModelProviderFactory has no default extras, so
        // Empty is returned.
        extrasProducer.invoke() ?:
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
        CreationExtras.Empty
      }

      else -> (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
  }
}
