/*
 * Adapts the fragment supplier into a ViewModelStoreOwner supplier by a cast, which holds because
 * an androidx Fragment implements ViewModelStoreOwner.
 */
package com.branotra.sm.ui.map

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: FragmentViewModelOwnerProducer
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
