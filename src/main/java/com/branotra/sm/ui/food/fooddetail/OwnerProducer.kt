/*
 * Returns FragmentProducer's fragment as a ViewModelStoreOwner, a cast that holds because androidx
 * Fragment implements that interface.
 */
package com.branotra.sm.ui.food.fooddetail

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(
    private val ownerProducer: FragmentProducer
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
