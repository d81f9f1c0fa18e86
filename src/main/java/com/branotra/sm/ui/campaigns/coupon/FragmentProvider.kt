package com.branotra.sm.ui.campaigns.coupon

import androidx.fragment.app.Fragment

/**
 * Owner producer that returns the fragment itself for its viewModels delegate.
 */
class FragmentProvider(private val `$this_viewModels`: CouponDetailBottomSheetFragment) :
    Function0<Fragment> {
    /**
     * Returning the fragment itself makes it the owner, so the ViewModel is scoped to this
     * fragment.
     */
    override fun invoke(): Fragment {
        return `$this_viewModels`
    }
}
