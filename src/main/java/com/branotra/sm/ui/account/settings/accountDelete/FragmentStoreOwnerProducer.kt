/*
 * Calls the wrapped FragmentOwnerProducer and casts its result to ViewModelStoreOwner. The call
 * throws ClassCastException when that result is not an owner.
 */
package com.branotra.sm.ui.account.settings.accountDelete

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class FragmentStoreOwnerProducer(private val ownerProducer: FragmentOwnerProducer) :
    Lambda<ViewModelStoreOwner>(0) ,
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
