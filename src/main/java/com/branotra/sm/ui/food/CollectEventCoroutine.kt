/*
 * Starts, in the given owner's lifecycleScope, a coroutine that runs FoodBusCollector2 for the
 * fragment and passes it the launched coroutine's scope.
 */
package com.branotra.sm.ui.food

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

internal fun collectEventCoroutine(lifecycleOwner: LifecycleOwner, foodFragment: FoodFragment) {
    AppEventBus.busFlow.run {
        lifecycleOwner.lifecycleScope.launch {
            FoodBusCollector2(foodFragment).invoke(this)
        }
    }
}
