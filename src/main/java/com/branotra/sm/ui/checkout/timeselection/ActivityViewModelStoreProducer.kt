/*
 * Returns the activity's ViewModelStore, so ViewModels fetched with it outlive this fragment and
 * are shared with the activity.
 */
package com.branotra.sm.ui.checkout.timeselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
