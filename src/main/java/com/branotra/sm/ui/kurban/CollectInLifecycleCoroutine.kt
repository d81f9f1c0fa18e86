/*
 * Launches collectBusEvents in the given owner's lifecycleScope, so the collection stops when that
 * owner's scope is cancelled.
 */
package com.branotra.sm.ui.kurban

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

internal fun KurbanRepresentativeFragment.collectInLifecycle(owner: LifecycleOwner) {
    val busFlow = AppEventBus.busFlow
    owner.lifecycleScope.launch {
        collectBusEvents()
    }
}
