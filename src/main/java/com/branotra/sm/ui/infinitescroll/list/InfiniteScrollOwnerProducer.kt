/*
 * Hands back the fragment from the fragment producer as the ViewModelStoreOwner, since a Fragment
 * is one.
 */
package com.branotra.sm.ui.infinitescroll.list

import androidx.lifecycle.ViewModelStoreOwner

class InfiniteScrollOwnerProducer(
    private val fragmentProducer: InfiniteScrollFragmentProducer
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return fragmentProducer()
    }
}
