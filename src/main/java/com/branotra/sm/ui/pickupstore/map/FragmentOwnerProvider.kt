/*
 * Returns the given Huawei map fragment, typed as a plain Fragment, whenever invoked.
 */
package com.branotra.sm.ui.pickupstore.map

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(
        private val fragment: PickupStoreHuaweiMapFragment,
    ) : () -> Fragment {
        override fun invoke() = fragment
    }
