/*
 * Returns the hosting activity's default ViewModel factory on each call; requireActivity throws if
 * the fragment is detached.
 */
package com.branotra.sm.ui.orderdetail.returnshipment

import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryGetter(private val fragment: ReturnShipmentFragment) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory

}
