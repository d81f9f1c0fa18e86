/*
 * Returns the search fragment it was built with as the ViewModelStoreOwner, which gives lazily
 * created view models fragment scope.
 */
package com.branotra.sm.ui.serviceselection.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class FragmentProducer(fragment: ServiceSelectionSearchFragment) : () -> ViewModelStoreOwner {
    private val fragment: Fragment = fragment

    override fun invoke(): ViewModelStoreOwner {
        return fragment
    }
}
