/*
 * Returns the ViewModelStore of the owner behind ownerDelegate. The lazy owner is first resolved
 * when invoke runs, not when this object is built.
 */
package com.branotra.sm.ui.account.credits.points

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
