/*
 * Returns the given fragment on every call, serving as the producer that
 * ViewModelStoreOwnerProducer wraps.
 */
package com.branotra.sm.ui.account.settings.personal

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(fragment: PersonalDetailsFragment) : () -> Fragment {

    private val owner: Fragment = fragment

    override fun invoke(): Fragment {
        return owner
    }
}
