/*
 * Restarts collectGoalState each time the owner's lifecycle reaches minState and cancels it when
 * the lifecycle drops below that state; the call suspends until the lifecycle is destroyed.
 */
package com.branotra.sm.ui.account.student.verification

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun StudentVerificationStateFragment.launchWhenGoalState(owner: LifecycleOwner, minState: Lifecycle.State) {
    owner.repeatOnLifecycle(minState) { collectGoalState() }
}
