/*
 * Returns the lazy owner's ViewModelStore; the owner is resolved on the first call only.
 */
package com.branotra.sm.ui.food

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
