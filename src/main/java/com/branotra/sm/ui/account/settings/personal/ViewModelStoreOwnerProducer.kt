/*
 * Adapts FragmentOwnerProducer into a ViewModelStoreOwner producer; the cast holds because it
 * returns a Fragment, which is a ViewModelStoreOwner.
 */
package com.branotra.sm.ui.account.settings.personal

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(producer: FragmentOwnerProducer) : () -> ViewModelStoreOwner {

    private val producer: () -> Any = producer

    override fun invoke(): ViewModelStoreOwner {
        return producer.invoke() as ViewModelStoreOwner
    }
}
