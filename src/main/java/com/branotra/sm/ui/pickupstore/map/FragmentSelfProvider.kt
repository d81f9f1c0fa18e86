/*
 * A zero-argument function that returns the map fragment given at construction each time it is
 * called.
 */
package com.branotra.sm.ui.pickupstore.map

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentSelfProvider(
    fragment: PickupStoreGoogleMapFragment
) : Lambda<Fragment>(0), Function0<Fragment> {

    private val fragment: Fragment = fragment

    override fun invoke(): Fragment = fragment
}
