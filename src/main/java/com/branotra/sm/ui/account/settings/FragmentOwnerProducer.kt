package com.branotra.sm.ui.account.settings

import androidx.fragment.app.Fragment

/**
 * Supplies the settings fragment as the view model store owner.
 */
class FragmentOwnerProducer(
    fragment: SettingsFragment,
) : () -> Fragment {
    private val fragment: Fragment = fragment

    /**
     * Returns the same fragment passed at construction on every call.
     */
    override fun invoke() = fragment
}
