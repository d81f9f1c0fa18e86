/*
 * Each time lifecycleOwner reaches startState, calls collectEventCoroutine, which launches the bus
 * collector in owner's lifecycleScope rather than inside the repeating block.
 */
package com.branotra.sm.ui.food

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun repeatOnLifecycleCoroutine(lifecycleOwner: LifecycleOwner, startState: Lifecycle.State, owner: LifecycleOwner, foodFragment: FoodFragment) {
    lifecycleOwner.repeatOnLifecycle(startState) {
        collectEventCoroutine(owner, foodFragment)
    }
}
