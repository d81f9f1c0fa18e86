/*
 * Supplies the hosting activity's default ViewModel creation extras as a function.
 */
package com.branotra.sm.ui.checkout.payment.paymentchoice

import androidx.lifecycle.viewmodel.CreationExtras

internal class FragmentCreationExtrasProducer(val fragment: PaymentChoiceFragment) : () -> CreationExtras {
    val extrasProducer: (() -> CreationExtras?)? = null
    /**
     * Because extrasProducer is always null, this returns the activity's default extras;
     * requireActivity throws if detached.
     */
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
