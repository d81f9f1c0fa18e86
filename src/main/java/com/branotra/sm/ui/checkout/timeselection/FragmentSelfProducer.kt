/*
 * A Function0 that returns the fragment it was built with.
 */
package com.branotra.sm.ui.checkout.timeselection

import androidx.fragment.app.Fragment

class FragmentSelfProducer(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment
}
