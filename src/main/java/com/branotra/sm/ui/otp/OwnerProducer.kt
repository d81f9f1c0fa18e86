/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner; a result that is not an
 * owner throws ClassCastException.
 */
package com.branotra.sm.ui.otp

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(val ownerProducer: () -> Any) :
  () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner {
    return ownerProducer() as ViewModelStoreOwner
  }
}
