/*
 * Returns the default view-model factory of the activity hosting the campaigns fragment, so that
 * activity's factory builds the view models.
 */
package com.branotra.sm.ui.campaigns

import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: CampaignsFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
