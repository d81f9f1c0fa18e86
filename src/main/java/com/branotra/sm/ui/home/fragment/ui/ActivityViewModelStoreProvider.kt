/*
 * Returns the host activity's ViewModelStore when invoked, so view models kept there are shared at
 * activity scope.
 */
package com.branotra.sm.ui.home.fragment.ui

import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: HomeFragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
