/*
 * Returns whatever the wrapped FragmentSelfProvider yields, cast to ViewModelStoreOwner; an
 * androidx Fragment implements that interface, so the cast holds.
 */
package com.branotra.sm.ui.pickupstore.map

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelOwnerProvider(
    ownerProducer: FragmentSelfProvider
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    private val ownerProducer: Function0<*> = ownerProducer

    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
