/*
 * Returns the hosting activity's ViewModelStore, so ViewModels created through it are scoped to
 * the activity.
 */
package com.branotra.sm.ui.checkout.payment.paymentchoice

import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(val fragment: PaymentChoiceFragment) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
