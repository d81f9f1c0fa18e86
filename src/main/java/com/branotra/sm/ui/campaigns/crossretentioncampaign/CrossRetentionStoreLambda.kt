/*
 * Returns the view model store of the owner held by ownerDelegate. The first invoke resolves that
 * lazy owner, and later calls reuse it.
 */
package com.branotra.sm.ui.campaigns.crossretentioncampaign

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class CrossRetentionStoreLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
