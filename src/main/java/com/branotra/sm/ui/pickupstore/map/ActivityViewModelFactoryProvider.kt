/*
 * Supplies the hosting activity's default ViewModelProvider.Factory on every call; requireActivity
 * throws IllegalStateException if the fragment is not attached.
 */
package com.branotra.sm.ui.pickupstore.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryProvider(
    fragment: PickupStoreGoogleMapFragment
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    private val fragment: Fragment = fragment

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
