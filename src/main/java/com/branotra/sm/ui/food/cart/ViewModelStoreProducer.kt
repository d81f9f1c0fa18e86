/*
 * Hands back the lazily resolved owner's ViewModelStore, resolving the owner only when invoked.
 */
package com.branotra.sm.ui.food.cart

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
  private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
