package com.branotra.sm.ui.serviceselection

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the owner of its view models. */
class FragmentOwnerProvider(fragment: ServiceSelectionFragment) : () -> Fragment {
    private val thisViewModels: Fragment = fragment

    /**
     * Returns the same fragment on every call, so each lookup resolves to one owner.
     */
    override fun invoke(): Fragment = thisViewModels
}
