/*
 * Hands the Huawei map fragment's host activity's default ViewModel factory to whoever invokes it.
 */
package com.branotra.sm.ui.pickupstore.map

import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider2(
        private val fragment: PickupStoreHuaweiMapFragment,
    ) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            // requireActivity throws if the fragment is not attached to an activity.
            return fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
