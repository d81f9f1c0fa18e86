/*
 * Supplies the hosting activity's default CreationExtras as a function object, so view models
 * created for a SelectBagTypeDialogFragment use the extras of its activity.
 */
package com.branotra.sm.ui.selectbagtype

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(
    fragment: SelectBagTypeDialogFragment
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    private val thisActivityViewModels: Fragment = fragment

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
