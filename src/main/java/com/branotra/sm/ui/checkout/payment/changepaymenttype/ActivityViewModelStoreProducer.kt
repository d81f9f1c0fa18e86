/*
 * Returns the hosting activity's ViewModelStore, so ViewModels created from it are scoped to the
 * activity rather than the fragment.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype

import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelProducer(private val fragment: ChangePaymentTypeFragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
