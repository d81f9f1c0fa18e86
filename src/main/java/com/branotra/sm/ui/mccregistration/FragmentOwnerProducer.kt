/*
 * Returns the fragment it was built with on every call; its type fits
 * ViewModelStoreOwnerProducer's producer parameter.
 */
package com.branotra.sm.ui.mccregistration

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
