/*
 * Supplies a ChangePaymentTypeFragment with its host activity's ViewModel factory, which is
 * fetched again on every invoke.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype

import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: ChangePaymentTypeFragment)
    : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
