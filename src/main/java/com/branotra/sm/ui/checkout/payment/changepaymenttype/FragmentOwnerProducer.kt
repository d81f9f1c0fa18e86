/*
 * Returns the same fragment on every call, and ViewModelStoreOwnerProducer uses it as the
 * ViewModel owner.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: ChangePaymentTypeFragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
