/*
 * Returns the given campaigns fragment itself as the owner used for view-model scoping.
 */
package com.branotra.sm.ui.campaigns

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: CampaignsFragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
