/*
 * Turns a fragment producer into a ViewModelStoreOwner producer; each invoke calls the wrapped
 * lambda again and caches nothing.
 */
package com.branotra.sm.ui.account.settings.email

import androidx.lifecycle.ViewModelStoreOwner
import androidx.fragment.app.Fragment

class ViewModelStoreOwnerProducer(producer: () -> Fragment) : () -> ViewModelStoreOwner
{
    val ownerProducer: () -> ViewModelStoreOwner = producer

    override fun invoke(): ViewModelStoreOwner
    {
        return ownerProducer.invoke()
    }
}
