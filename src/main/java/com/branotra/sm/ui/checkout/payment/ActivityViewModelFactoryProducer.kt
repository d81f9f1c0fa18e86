/*
 * Supplies the host activity's default ViewModel factory for activity-scoped view models.
 */
package com.branotra.sm.ui.checkout.payment

import androidx.fragment.app.Fragment

class ActivityViewModelFactoryProducer(private val fragment: Fragment) {
    operator fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
