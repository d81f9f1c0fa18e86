/*
 * Returns the host activity's ViewModelStore when invoked, so a fragment can share activity-scoped
 * view models.
 */
package com.branotra.sm.ui.pickupstore.stores

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
