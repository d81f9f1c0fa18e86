package com.branotra.sm.ui.food.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Activity ViewModelStore provider.
 */
class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

    /** Returns the shared activity ViewModelStore. */
    override fun invoke(): ViewModelStore {
        // Throws when the fragment is detached; this store is shared by the activity's fragments.
        return fragment.requireActivity().viewModelStore
    }
}
