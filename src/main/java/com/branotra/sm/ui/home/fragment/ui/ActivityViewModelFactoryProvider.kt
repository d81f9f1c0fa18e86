/*
 * Returns the host activity's default ViewModel factory when invoked; requireActivity throws if
 * the fragment has no activity.
 */
package com.branotra.sm.ui.home.fragment.ui

import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(private val fragment: HomeFragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
