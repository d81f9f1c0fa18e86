package com.branotra.sm.ui.saveRegion

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the owner of its view models.
class FragmentOwnerProducer(private val fragment: SaveRegionFragment) : () -> Fragment {
    /**
     * Returns the same fragment instance on every call; nothing is created.
     */
    override fun invoke(): Fragment = fragment
}
