/*
 * Returns the lazy owner's ViewModelStore and forces the lazy on first call, so the advice view
 * model lives there.
 */
package com.branotra.sm.ui.infinitescroll.list.productadvice

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProductAdviceStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
