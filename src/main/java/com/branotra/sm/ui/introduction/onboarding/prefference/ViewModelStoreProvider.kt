/*
 * Returns the view model store of a lazily resolved owner; the owner is resolved on the first
 * call, when the lazy value is first read, not at construction.
 */
package com.branotra.sm.ui.introduction.onboarding.prefference

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class ViewModelStoreProvider(
        private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
    }
