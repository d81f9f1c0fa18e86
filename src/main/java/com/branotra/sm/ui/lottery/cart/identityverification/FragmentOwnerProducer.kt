/*
 * Returns the wrapped fragment on each call, as the view-model owner.
 */
package com.branotra.sm.ui.lottery.cart.identityverification

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : () -> Any? {
    override fun invoke(): Any? {
        return fragment
    }
}
