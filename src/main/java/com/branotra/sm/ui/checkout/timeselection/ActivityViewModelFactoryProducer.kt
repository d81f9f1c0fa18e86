/*
 * Gives ViewModel lookups the hosting activity's default factory, read when invoked;
 * requireActivity throws if the fragment has no activity.
 */
package com.branotra.sm.ui.checkout.timeselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
