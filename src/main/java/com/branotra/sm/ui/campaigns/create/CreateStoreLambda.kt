/*
 * Gives the ViewModelStore of the owner held by ownerDelegate, resolving that lazy owner on the
 * first invoke.
 */
package com.branotra.sm.ui.campaigns.create

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class CreateStoreLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
