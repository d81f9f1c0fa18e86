/*
 * Returns the produced fragment cast to ViewModelStoreOwner, throwing ClassCastException when it
 * is not one.
 */
package com.branotra.sm.ui.serviceselection

import androidx.lifecycle.ViewModelStoreOwner
import androidx.fragment.app.Fragment

class ViewModelOwnerLambda(
    private val ownerProducer: () -> Fragment,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
