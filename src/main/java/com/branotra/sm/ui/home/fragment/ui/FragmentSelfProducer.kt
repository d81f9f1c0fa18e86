/*
 * Returns the same fragment it was built with on every call.
 */
package com.branotra.sm.ui.home.fragment.ui

import androidx.fragment.app.Fragment

internal class FragmentSelfProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
