/*
 * Starts bus-event collection in the fragment's lifecycle scope without suspending the caller; the
 * collection is cancelled along with that scope.
 */
package com.branotra.sm.ui.campaigns

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

fun CampaignsFragment.launchBusCollectionSuspend() {
    lifecycleScope.launch { collectBusEventsSuspend() }
}
