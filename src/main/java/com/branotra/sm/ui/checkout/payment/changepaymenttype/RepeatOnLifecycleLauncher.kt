package com.branotra.sm.ui.checkout.payment.changepaymenttype

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal class RepeatOnLifecycleLauncher(
    private val owner: LifecycleOwner,
    val state: Lifecycle.State,
    private val collectOwner: LifecycleOwner,
    private val fragment: ChangePaymentTypeFragment
) {
    suspend operator fun invoke() {
        // Runs again each time owner re-enters state; each run launches a new collection in
        // the repeat scope, cancelled when owner drops below state.
        owner.repeatOnLifecycle(state) {
            launch { BusEventsCollector(fragment).invoke() }
        }
    }
}
