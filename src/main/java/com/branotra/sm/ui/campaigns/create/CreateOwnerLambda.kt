/*
 * Wraps ownerProducer as a Function0, so each invoke asks it for the view model owner again.
 */
package com.branotra.sm.ui.campaigns.create

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class CreateOwnerLambda(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
