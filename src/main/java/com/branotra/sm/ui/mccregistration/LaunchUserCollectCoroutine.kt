package com.branotra.sm.ui.mccregistration

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

// Launches the user event collection in the owner's lifecycle scope
internal fun LaunchUserCollectCoroutine(lifecycleOwner: LifecycleOwner, fragment: MccRegistrationFragment) {
    // Returns immediately. The collection runs in lifecycleScope, not as a child of the caller.
    lifecycleOwner.lifecycleScope.launch {
        CollectUserEventsCoroutine(fragment)
    }
}
