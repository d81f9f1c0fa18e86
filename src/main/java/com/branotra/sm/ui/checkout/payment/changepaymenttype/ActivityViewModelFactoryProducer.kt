/*
 * Supplies a ViewModel factory on demand by reading the hosting activity's default factory at call
 * time.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype

import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: ChangePaymentTypeFragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // is invoked.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
