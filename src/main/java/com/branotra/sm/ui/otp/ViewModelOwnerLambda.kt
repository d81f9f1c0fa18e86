package com.branotra.sm.ui.otp

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the [ViewModelStoreOwner] from the owner producer.
 */
class ViewModelOwnerLambda(
    private val ownerProducer: LoginFragmentLambda,
) : Function0<ViewModelStoreOwner> {
    /**
     * Each call delegates to the producer, which returns the same login fragment.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
