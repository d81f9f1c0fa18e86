/*
 * Returns the host activity's default ViewModel factory on each call, so the fragment must be
 * attached when it is invoked.
 */
package com.branotra.sm.ui.home.fragment.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
