/*
 * Returns the view model store of the lazily resolved owner; the Lazy is resolved on the first
 * call.
 */
package com.branotra.sm.ui.food.search

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = ownerDelegate.value.viewModelStore
}
