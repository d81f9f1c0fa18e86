package com.branotra.sm.ui.checkout.payment.changepaymenttype

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal class RepeatOnLifecycleLauncher(
    private val owner: LifecycleOwner,
    val state: Lifecycle.State,
    private val collectOwner: LifecycleOwner,
    private val fragment: ChangePaymentTypeFragment
) {
    suspend operator fun invoke() {
        // Runs again each time owner re-enters state; each run launches a new collection in
        // collectOwner's scope.
        owner.repeatOnLifecycle(state) {
            LaunchBusEventCollection(collectOwner, fragment).invoke()
        }
    }
}
