/*
 * Starts a bus subscriber in the owner's lifecycleScope and returns at once; that coroutine
 * outlives the caller and ends only with that scope.
 */
package com.branotra.sm.ui.productlist.filter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class BusEventStarter(
    private val owner: LifecycleOwner,
    private val fragment: FilterProductsFragment
) {
    suspend operator fun invoke() {
        owner.lifecycleScope.launch {
            BusEventSubscriber(fragment).invoke()
        }
    }
}
