/*
 * Calls the fragment producer and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException if the result is anything else.
 */
package com.branotra.sm.ui.food.search

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelOwnerProducer(
    private val ownerProducer: FragmentOwnerProducer,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = ownerProducer.invoke() as ViewModelStoreOwner
}
