/*
 * Returns the fixed MyPointsFragment as a plain Fragment, which StoreOwnerProducer then casts to a
 * view model store owner.
 */
package com.branotra.sm.ui.account.credits.points

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProducer(fragment: MyPointsFragment) : Lambda<Fragment>(0), () -> Fragment {
    private val fragment: Fragment = fragment

    override fun invoke(): Fragment {
        return fragment
    }
}
