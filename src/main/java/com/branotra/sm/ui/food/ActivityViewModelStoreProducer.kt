/*
 * Returns the host activity's view model store, so view models are shared activity-wide; throws if
 * the fragment is detached.
 */
package com.branotra.sm.ui.food

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal fun Fragment.activityViewModelStore(): ViewModelStore = requireActivity().viewModelStore
