/*
 * Runs PickupStoreInboxRepeatBlock for the fragment each time the owner's lifecycle reaches the
 * given state, and cancels it when the lifecycle drops below that state.
 */
package com.branotra.sm.ui.campaigns

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleRepeatCoroutine(
	private val lifecycleOwner: LifecycleOwner,
	private val state: Lifecycle.State,
	private val fragment: PickupStoreInboxFragment
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		lifecycleOwner.repeatOnLifecycle(state, PickupStoreInboxRepeatBlock(fragment))
	}

}
