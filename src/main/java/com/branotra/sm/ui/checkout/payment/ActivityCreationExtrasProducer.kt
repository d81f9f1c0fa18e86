/*
 * Supplies the ViewModel creation extras for activity-scoped view models, preferring a custom
 * extras producer and otherwise using the host activity's defaults.
 */
package com.branotra.sm.ui.checkout.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** Creation extras from [extrasProducer] if set, else the activity's defaults. */
class ActivityCreationExtrasProducer(
    private val fragment: Fragment,
) {
    private val extrasProducer: (() -> CreationExtras)? = null

    operator fun invoke(): CreationExtras {
        return when (val extras = extrasProducer?.invoke()) {
            // requireActivity throws IllegalStateException when the fragment is detached.
            null -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> extras
        }
    }
}
