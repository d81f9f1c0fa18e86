/*
 * Returns the host activity's view model store, so view models are shared with the activity;
 * requireActivity throws when the fragment has no activity.
 */
package com.branotra.sm.ui.home.fragment.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
