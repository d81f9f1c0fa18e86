/*
 * Adapts FragmentOwnerLambda into a ViewModelStoreOwner producer by casting the fragment it
 * returns.
 */
package com.branotra.sm.ui.new_survey

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer(private val ownerProducer: FragmentOwnerLambda) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
