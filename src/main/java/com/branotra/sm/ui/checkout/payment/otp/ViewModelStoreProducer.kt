/*
 * Supplies the ViewModelStore of the lazily resolved owner.
 */
package com.branotra.sm.ui.checkout.payment.otp

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // Reading value resolves the Lazy on the first call, and later calls reuse the same owner
        // and therefore the same store.
        return ownerDelegate.value.viewModelStore
    }
}
