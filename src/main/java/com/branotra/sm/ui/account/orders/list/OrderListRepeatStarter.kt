/*
 * Each time lifecycleOwner reaches the given state, repeatOnLifecycle runs the block, which starts
 * bus collection in eventOwner's scope; invoke suspends until lifecycleOwner is destroyed.
 */
package com.branotra.sm.ui.account.orders.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Starter for repeatOnLifecycle operations.
 */
internal class OrderListRepeatStarter(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val eventOwner: LifecycleOwner,
    private val fragment: OrderListFragment
) {
    suspend operator fun invoke() {
        lifecycleOwner.repeatOnLifecycle(state) {
            OrderListCollectStarter(eventOwner, fragment)()
        }
    }
}
