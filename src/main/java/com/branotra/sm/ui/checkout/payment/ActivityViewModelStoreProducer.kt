/*
 * Supplies the host activity's ViewModelStore, so view models are shared activity-wide.
 */
package com.branotra.sm.ui.checkout.payment

import androidx.fragment.app.Fragment

class ActivityViewModelStoreProducer(private val fragment: Fragment) {
    operator fun invoke() = fragment.requireActivity().viewModelStore
}
