/*
 * Gets the fragment from the provider and returns it as the view model store owner, which Fragment
 * implements, so the cast succeeds.
 */
package com.branotra.sm.ui.map

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerLambda(
    private val ownerProducer: FragmentProviderLambda,
) : Function0<androidx.lifecycle.ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        val invoked = ownerProducer.invoke()

        return invoked as ViewModelStoreOwner
    }
}
