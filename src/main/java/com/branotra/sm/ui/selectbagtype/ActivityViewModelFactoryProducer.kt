/*
 * Supplies the hosting activity's default ViewModelProvider.Factory as a function, for view models
 * a SelectBagTypeDialogFragment shares with its activity; requireActivity throws when the fragment
 * is detached.
 */
package com.branotra.sm.ui.selectbagtype

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(fragment: SelectBagTypeDialogFragment) :
    () -> ViewModelProvider.Factory {
    private val thisActivityViewModels: Fragment = fragment

    override fun invoke(): ViewModelProvider.Factory {
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
