/*
 * Hands back the advice fragment as the ViewModelStoreOwner, since a Fragment is one.
 */
package com.branotra.sm.ui.infinitescroll.list.productadvice

import androidx.lifecycle.ViewModelStoreOwner

class ProductAdviceOwnerProducer(
    private val fragmentProducer: ProductAdviceFragmentProducer
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return fragmentProducer()
    }
}
