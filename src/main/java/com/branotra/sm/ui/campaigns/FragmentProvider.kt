/*
 * Every call returns the PickupStoreInboxFragment it was built with, typed as Fragment.
 */
package com.branotra.sm.ui.campaigns

import androidx.fragment.app.Fragment

class FragmentProvider(
	private val fragment: PickupStoreInboxFragment
) : Function0<Fragment> {
	override fun invoke(): Fragment {
		return fragment
	}
}
