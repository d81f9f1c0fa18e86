/*
 * Returns the fragment from the given FragmentProducer2 as a ViewModelStoreOwner, which an
 * androidx Fragment always is.
 */
package com.branotra.sm.ui.orderdetail.ordertrack

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class FragmentOwnerProducer(private val producer: FragmentProducer2) :
    Lambda<ViewModelStoreOwner>(0),
    Function0<ViewModelStoreOwner> {
    override fun invoke() = producer.invoke() as ViewModelStoreOwner
}
