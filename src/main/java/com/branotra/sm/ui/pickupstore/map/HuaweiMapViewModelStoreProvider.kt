/*
 * The lambda returns the host activity's ViewModelStore, so ViewModels resolved through it are
 * activity-scoped.
 */
package com.branotra.sm.ui.pickupstore.map

import androidx.lifecycle.ViewModelStore

@Suppress("FunctionName")
internal fun HuaweiMapViewModelStoreProvider(
    fragment: PickupStoreHuaweiMapFragment,
): () -> ViewModelStore = { fragment.requireActivity().viewModelStore }
