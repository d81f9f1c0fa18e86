/*
 * Returns the same HelpAndSupportFragment on every call, typed as a Fragment.
 */
package com.branotra.sm.ui.account.helpandsupport

import androidx.fragment.app.Fragment

class HelpAndSupportFragmentProvider(private val fragment: HelpAndSupportFragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
