/*
 * Hands out the hosting activity's ViewModelStore, so ViewModels obtained through it live as long
 * as the activity.
 */
package com.branotra.sm.ui.checkout.payment.paymentchoice

import androidx.lifecycle.ViewModelStore

internal class FragmentViewModelStoreProducer(val fragment: PaymentChoiceFragment) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
