/*
 * Turns the fragment from ExtraServiceFragmentOwnerLambda into a ViewModelStoreOwner. The cast
 * holds because an AndroidX Fragment implements that interface.
 */
package com.branotra.sm.ui.kurban

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProducer(ownerProducer: ExtraServiceFragmentOwnerLambda) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    private val ownerProducer: Function0<Any?> = ownerProducer

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
