/*
 * Returns the account fragment itself, for use as an owner producer.
 */
package com.branotra.sm.ui.account

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: AccountFragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
