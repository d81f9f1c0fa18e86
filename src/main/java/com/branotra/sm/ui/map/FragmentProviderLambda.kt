/*
 * Returns the same GoogleMapFragment instance, as a Fragment, on every call.
 */
package com.branotra.sm.ui.map

import androidx.fragment.app.Fragment

class FragmentProviderLambda(
    private val fragment: GoogleMapFragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
