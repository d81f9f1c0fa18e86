/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving the Lazy on the first call
 * and reusing it afterwards.
 */
package com.branotra.sm.ui.home.fragment.banners

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return ownerDelegate.value.viewModelStore
    }
}
