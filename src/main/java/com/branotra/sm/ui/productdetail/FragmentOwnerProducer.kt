/*
 * A zero-argument function that always returns the fragment it was built with, which
 * ViewModelStoreOwnerProducer calls and casts.
 */
package com.branotra.sm.ui.productdetail

import kotlin.jvm.internal.Lambda

class FragmentOwnerProducer(private val fragment: ProductDetailFragment) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        return fragment
    }
}
