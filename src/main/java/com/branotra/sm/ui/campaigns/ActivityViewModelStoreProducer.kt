/*
 * Returns the hosting activity's view-model store, so view models kept there live as long as that
 * activity.
 */
package com.branotra.sm.ui.campaigns

import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: CampaignsFragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
