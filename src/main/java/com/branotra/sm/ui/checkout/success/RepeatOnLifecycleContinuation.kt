/*
 * Each time launchWhen reaches the given state, repeatOnLifecycle runs collectEvents, which
 * launches collection in owner's lifecycle scope.
 */
package com.branotra.sm.ui.checkout.success

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun CheckoutSuccessFragment.repeatCollectEvents(launchWhen: LifecycleOwner, state: Lifecycle.State, owner: LifecycleOwner) {
    launchWhen.repeatOnLifecycle(state) {
        collectEvents(owner)
    }
}
