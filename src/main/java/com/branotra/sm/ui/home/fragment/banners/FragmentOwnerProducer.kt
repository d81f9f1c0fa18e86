/*
 * Always returns the same BannerGoogleMapFragment, as a fragment-producing function.
 */
package com.branotra.sm.ui.home.fragment.banners

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: BannerGoogleMapFragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
