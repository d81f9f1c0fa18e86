/*
 * Reads viewModelStore from the lazy owner on each call; the first read may trigger that owner's
 * lazy initialization.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
