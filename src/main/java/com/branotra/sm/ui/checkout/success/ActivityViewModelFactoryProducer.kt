/*
 * Returns the hosting activity's default ViewModel factory; requireActivity throws
 * IllegalStateException when the fragment is not attached to an activity.
 */
package com.branotra.sm.ui.checkout.success

import androidx.lifecycle.ViewModelProvider

public class ActivityViewModelFactoryProducer(
    private val fragment: CheckoutSuccessFragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
