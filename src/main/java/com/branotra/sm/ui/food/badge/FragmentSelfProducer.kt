/*
 * Returns the given badge info dialog fragment itself every time it is invoked, as the base owner
 * for its view models.
 */
package com.branotra.sm.ui.food.badge

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/** Producer that returns the fragment's own ViewModelStoreOwner. */
class FragmentSelfProducer(
    fragment: FoodBadgeInfoDialogFragment,
) : Lambda<Fragment>(0), Function0<Fragment> {
    private val fragment: Fragment = fragment

    override fun invoke(): Fragment = fragment
}
