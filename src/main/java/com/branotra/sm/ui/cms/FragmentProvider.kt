/*
 * Returns the same CmsFragment, typed as a plain Fragment, on every call.
 */
package com.branotra.sm.ui.cms

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: CmsFragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
