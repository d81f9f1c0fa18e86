package com.branotra.sm.ui.serviceselection

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerLambda(
    private val ownerProducer: ViewModelOwnerProducer,
) : Function0<ViewModelStoreOwner> {
    /**
     * Throws ClassCastException if the producer returns anything other than a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
