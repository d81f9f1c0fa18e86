/*
 * Returns the fragment it was built with, acting as the owner producer that
 * ViewModelStoreOwnerProducer2 invokes and casts.
 */
package com.branotra.sm.ui.account.addresses

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentOwnerProducer2(
    fragment: InvoiceAddressListFragment
) : Lambda<Fragment>(0), () -> Fragment {
    private val `$this_viewModels`: Fragment = fragment

    public override operator fun invoke(): Fragment {
        return `$this_viewModels`
    }
}
