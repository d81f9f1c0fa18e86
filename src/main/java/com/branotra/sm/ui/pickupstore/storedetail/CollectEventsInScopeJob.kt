/*
 * Launches bus collection in the given owner's lifecycleScope, so the collection is cancelled when
 * that owner is destroyed.
 */
package com.branotra.sm.ui.pickupstore.storedetail

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal fun StoreDetailFragment.collectEventsInScope(lifecycleOwner: LifecycleOwner) {
    lifecycleOwner.lifecycleScope.launch {
        collectBusEvents()
    }
}
