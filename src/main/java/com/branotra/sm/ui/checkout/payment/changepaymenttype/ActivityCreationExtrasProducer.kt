/*
 * Supplies ViewModel creation extras for the fragment, taken from its hosting activity whenever
 * extrasProducer yields no extras.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype

import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProducer(private val fragment: ChangePaymentTypeFragment) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
