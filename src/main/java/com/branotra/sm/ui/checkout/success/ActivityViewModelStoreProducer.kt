/*
 * Returns the hosting activity's ViewModelStore, so view models are held at activity scope; throws
 * when detached.
 */
package com.branotra.sm.ui.checkout.success

import androidx.lifecycle.ViewModelStore

public class ActivityViewModelStoreProducer(
    private val fragment: CheckoutSuccessFragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
