package com.branotra.sm.ui.orderdetail.returnshipment

import androidx.lifecycle.ViewModelStore

/**
 * View models stored here live as long as the hosting activity and are shared across its
 * fragments.
 */
class ActivityViewModelStoreGetter(private val fragment: ReturnShipmentFragment) : Function0<ViewModelStore> {

    /**
     * Invokes the function and returns the result.
     *
     * @return result of the invocation.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore

}
