/*
 * Each time launchWhen's lifecycle reaches state, this calls
 * fragment.collectOrderEvents(collectEvent) and cancels that call when the lifecycle falls below
 * state; collect suspends until the lifecycle is destroyed.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class OrderDetailLifecycleCollector(
    private val launchWhen: LifecycleOwner,
    private val state: Lifecycle.State,
    private val collectEvent: LifecycleOwner,
    private val fragment: OrderDetailFragment
) {

    suspend fun collect() = launchWhen.repeatOnLifecycle(state) {
        fragment.collectOrderEvents(collectEvent)
    }
}
