/*
 * Returns the hosting activity's default ViewModel factory; requireActivity throws if the fragment
 * is detached.
 */
package com.branotra.sm.ui.checkout.payment.paymentchoice

import androidx.lifecycle.ViewModelProvider

internal class FragmentViewModelFactoryProducer(val fragment: PaymentChoiceFragment) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
