/*
 * Launches the fragment's bus-event collection in this owner's lifecycle scope, returning without
 * waiting.
 */
package com.branotra.sm.ui.saveRegion

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

fun LifecycleOwner.collectEventsInLifecycle(fragment: SaveRegionFragment) {
    lifecycleScope.launch { fragment.collectBusEvents() }
}
