/*
 * Gives a ChangePaymentTypeFragment its host activity's ViewModelStore, so ViewModels resolved
 * through it share activity scope.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype

import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: ChangePaymentTypeFragment)
    : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
