package com.branotra.sm.ui.food.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtras producer for activity-scoped ViewModel creation.
 */
class ActivityCreationExtrasProvider(
    private val fragment: Fragment,
    private val extrasProducer: (() -> CreationExtras)? = null
) : () -> CreationExtras {

    /** Returns the preferred ViewModel creation extras. */
    override fun invoke(): CreationExtras {
        // An explicit producer wins, and the activity is never touched.
        extrasProducer?.let { return it.invoke() }
        // Throws when the fragment is detached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
