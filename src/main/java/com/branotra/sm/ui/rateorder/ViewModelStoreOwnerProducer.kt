/*
 * Turns the fragment supplied by FragmentOwnerProducer into a ViewModelStoreOwner. The cast holds
 * because Fragment implements that interface.
 */
package com.branotra.sm.ui.rateorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    ownerProducer: FragmentOwnerProducer,
) : () -> ViewModelStoreOwner {
    private val ownerProducer: () -> Fragment = ownerProducer

    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
