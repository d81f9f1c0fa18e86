/*
 * Returns the held SupportFragment itself on every invocation.
 */
package com.branotra.sm.ui.account.support

import androidx.fragment.app.Fragment

class SupportFragmentProducer(private val fragment: SupportFragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
