/*
 * Returns the ViewModelStore of the lazily resolved owner, which forces the Lazy the first time it
 * is invoked.
 */
package com.branotra.sm.ui.food.cart

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
