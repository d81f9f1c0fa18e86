/*
 * Casts the fragment from ownerProducer to ViewModelStoreOwner; any object that is not an owner
 * throws ClassCastException.
 */
package com.branotra.sm.ui.kurban

import androidx.lifecycle.ViewModelStoreOwner

class KurbanRepresentativeFragment_ownerProducer1(
  private val ownerProducer: KurbanRepresentativeFragment_ownerProducer
) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
