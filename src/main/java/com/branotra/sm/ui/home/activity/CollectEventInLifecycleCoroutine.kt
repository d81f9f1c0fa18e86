/*
 * Launches bus-event collection for the home activity on the owner's lifecycle scope.
 */
package com.branotra.sm.ui.home.activity

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class CollectEventInLifecycleCoroutine(
    private val owner: LifecycleOwner,
    private val activity: HomeActivity
) {
    suspend fun execute() {
        // launch returns at once, so execute never waits for the collection.
        owner.lifecycleScope.launch {
            CollectBusEventsCoroutine(activity).execute()
        }
    }

}
