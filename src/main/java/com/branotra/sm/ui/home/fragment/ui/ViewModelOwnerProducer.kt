/*
 * Adapts a FragmentSelfProducer into a () -> ViewModelStoreOwner function, calling the producer on
 * each invocation.
 */
package com.branotra.sm.ui.home.fragment.ui

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer(private val ownerProducer: FragmentSelfProducer) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
