/*
 * Supplies ViewModel creation extras from extrasProducer when set, otherwise from the hosting
 * activity's defaults; requireActivity throws if the fragment is detached.
 */
package com.branotra.sm.ui.checkout.success

import androidx.lifecycle.viewmodel.CreationExtras

public class ActivityCreationExtrasProducer(
    private val fragment: CheckoutSuccessFragment
) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}
