/*
 * Zero-argument producer that returns the given fragment itself; ViewModelStoreOwnerProducer2
 * casts this result.
 */
package com.branotra.sm.ui.home.fragment.banners

import kotlin.jvm.internal.Lambda

class FragmentOwnerProducer2(private val fragment: BannerHuaweiMapFragment) :
    Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return fragment
    }
}
