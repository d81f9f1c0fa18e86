/*
 * Wraps a FragmentProvider so its result is returned as a ViewModelStoreOwner, which makes the
 * fragment itself the owner whose store holds the view models.
 */
package com.branotra.sm.ui.introduction.onboarding.prefference

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class ViewModelStoreOwnerProvider(
        private val ownerProducer: FragmentProvider) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
        override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
    }
