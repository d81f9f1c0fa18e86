/*
 * The lambda reads the host activity's default creation extras only when invoked, so
 * requireActivity must then succeed.
 */
package com.branotra.sm.ui.pickupstore.map

import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("FunctionName")
internal fun HuaweiMapCreationExtrasProvider(
    fragment: PickupStoreHuaweiMapFragment
): () -> CreationExtras = { fragment.requireActivity().defaultViewModelCreationExtras }
