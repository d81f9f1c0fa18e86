/*
 * Returns the wrapped fragment unchanged, so the cart fragment serves as its own view model owner.
 */
package com.branotra.sm.ui.lottery.cart

import androidx.fragment.app.Fragment

class FragmentSelfProducer(
    private val fragment: LotteryCartFragment
): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
