/*
 * Returns the wrapped fragment itself, so it can act as the ViewModelStoreOwner.
 */
package com.branotra.sm.ui.lottery.active.detail

import androidx.fragment.app.Fragment

class FragmentSelfProducer(private val fragment: ActiveLotteryDetailFragment) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment
}
