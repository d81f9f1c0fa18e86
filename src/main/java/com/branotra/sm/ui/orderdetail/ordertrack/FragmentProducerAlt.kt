/*
 * Each call returns the same order-track fragment it was built with, typed as Fragment.
 */
package com.branotra.sm.ui.orderdetail.ordertrack

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class FragmentProducerAlt(private val fragment: HuaweiOrderTrackFragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke() = fragment
}
