/*
 * Re-runs the fragment's event collection each time launchWhen reaches state and cancels it below
 * that state; invoke suspends until that lifecycle is destroyed. collectOwner is only passed
 * along.
 */
package com.branotra.sm.ui.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class LaunchWhenStartedCoroutine(
    private val launchWhen: LifecycleOwner,
    private val state: Lifecycle.State,
    private val collectOwner: LifecycleOwner,
    private val fragment: AccountFragment,
) {

    suspend operator fun invoke() {
        launchWhen.repeatOnLifecycle(state) {
            CollectEventCoroutine(collectOwner, fragment)()
        }
    }
}
