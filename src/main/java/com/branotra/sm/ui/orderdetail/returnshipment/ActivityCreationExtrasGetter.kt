package com.branotra.sm.ui.orderdetail.returnshipment

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Extras come from the hosting activity, matching the activity-scoped store and factory.
 */
class ActivityCreationExtrasGetter(private val fragment: ReturnShipmentFragment) : Function0<CreationExtras> {

    private val extrasProducer: Function0<CreationExtras>? = null

    /**
     * Invokes the function and returns the result.
     *
     * @return result of the invocation.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras

}
