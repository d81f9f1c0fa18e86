/*
 * Runs AccountEventLauncher each time the owner's lifecycle reaches state, and suspends until the
 * owner is destroyed.
 */
package com.branotra.sm.ui.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal class RepeatOnLifecycleRunner(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val eventOwner: LifecycleOwner,
    private val fragment: AccountFragment
) {
    suspend operator fun invoke() {
        // Each pass launches into eventOwner's lifecycleScope, so that coroutine is not tied to
        // this repeating block.
        owner.repeatOnLifecycle(state) {
            AccountEventLauncher(eventOwner, fragment)()
        }
    }
}
