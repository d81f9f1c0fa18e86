/*
 * Hands back the given ServiceSelectionSearchResultsFragment itself, typed as Fragment, whenever
 * an owner is requested.
 */
package com.branotra.sm.ui.serviceselection.search

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    thisViewModels: ServiceSelectionSearchResultsFragment
) : Function0<Fragment> {
    private val thisViewModels: Fragment = thisViewModels

    override fun invoke() = thisViewModels
}
