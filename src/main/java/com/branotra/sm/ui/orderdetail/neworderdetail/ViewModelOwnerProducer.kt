/*
 * Casts the producer's result to ViewModelStoreOwner on each call; a null or non-owner result
 * makes the cast throw.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
