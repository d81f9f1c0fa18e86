/*
 * Each time owner reaches state, the block launches a bus subscriber into collectOwner's
 * lifecycleScope and returns at once, so leaving state does not cancel that subscriber.
 */
package com.branotra.sm.ui.productlist.filter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal class RepeatOnLifecycleStarter(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val collectOwner: LifecycleOwner,
    private val fragment: FilterProductsFragment
) {
    suspend operator fun invoke() = owner.repeatOnLifecycle(state) {
        BusEventStarter(collectOwner, fragment).invoke()
    }
}
