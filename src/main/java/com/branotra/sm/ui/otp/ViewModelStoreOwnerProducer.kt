/*
 * Casts whatever the owner producer returns to ViewModelStoreOwner; the cast throws
 * ClassCastException if it is not one.
 */
package com.branotra.sm.ui.otp

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer (private val ownerProducer: AnonymousUserOtpOwnerProducer):
    (() -> ViewModelStoreOwner) {

    override fun invoke() = ownerProducer() as ViewModelStoreOwner

}
